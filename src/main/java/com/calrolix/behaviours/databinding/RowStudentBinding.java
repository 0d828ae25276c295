/*
 * Gives the student row one typed text view and one bindable User. Static factories either inflate
 * R.layout.row_student or wrap a view already inflated from it. The overloads without a component
 * forward to their deprecated twins with DataBindingUtil's default component, and those pass the
 * layout id to ViewDataBinding to get the matching binding. setUser is abstract, so the concrete
 * subclass decides how a new user reaches the text.
 */
package com.calrolix.behaviours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.R;
import com.dratelin.data.models.user.User;

/**
 * Binding of row_student: a student's name in the add screen's student picker.
 */
public abstract class RowStudentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowStudentName;

  /**
   * The user shown in the row. getUser returns it as last stored, and null is allowed.
   */
  @Bindable
  protected User mUser;

  protected RowStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowStudentName = textViewRowStudentName;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Pass attachToRoot false when a RecyclerView will add the row itself.
   */
  @NonNull
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStudentBinding>inflateInternal(inflater, R.layout.row_student, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters declared on the row's root element are not applied.
    return ViewDataBinding.<RowStudentBinding>inflateInternal(inflater, R.layout.row_student, null, false, component);
  }

  public static RowStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_student, because the layout id passed here selects the binding
    // that is created for it.
    return (RowStudentBinding)bind(component, view, R.layout.row_student);
  }
}
