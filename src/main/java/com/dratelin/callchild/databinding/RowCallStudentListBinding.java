/*
 * Holds typed references to the views of one row in the call-student list and the single bindable
 * student shown in it. The implementation supplies setStudent, while the getter returns the stored
 * student. The static factories either inflate row_call_student_list or bind a view already
 * inflated from it; the overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the ones that take it, and those pass the layout id. Each view field is final and assigned
 * once in the constructor.
 */
package com.dratelin.callchild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.R;
import com.dratelin.data.models.callchildren.BaseStudent;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

public abstract class RowCallStudentListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fragmentAddVcrProgressBarApply;

  @NonNull
  public final MaterialButton fragmentCallStudentArrivedButton;

  @NonNull
  public final ConstraintLayout fragmentCallStudentClRightSide;

  @NonNull
  public final ConstraintLayout fragmentCallStudentRlArrived;

  @NonNull
  public final SpinKitView fragmentCallStudentSpinkit;

  @NonNull
  public final AppCompatImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  /**
   * Student whose name, avatar and calling, loading and dismissed states drive the row; null until
   * setStudent is called.
   */
  @Bindable
  protected BaseStudent mStudent;

  /**
   * The views come in already resolved from the row's inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowCallStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fragmentAddVcrProgressBarApply, MaterialButton fragmentCallStudentArrivedButton,
      ConstraintLayout fragmentCallStudentClRightSide,
      ConstraintLayout fragmentCallStudentRlArrived, SpinKitView fragmentCallStudentSpinkit,
      AppCompatImageView imageViewRowDigitalLibraryAvatar,
      AppCompatTextView textViewRowDigitalLibraryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddVcrProgressBarApply = fragmentAddVcrProgressBarApply;
    this.fragmentCallStudentArrivedButton = fragmentCallStudentArrivedButton;
    this.fragmentCallStudentClRightSide = fragmentCallStudentClRightSide;
    this.fragmentCallStudentRlArrived = fragmentCallStudentRlArrived;
    this.fragmentCallStudentSpinkit = fragmentCallStudentSpinkit;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
  }

  /**
   * Implementations store the student, mark it dirty and request a rebind, so the row's views
   * update on the next bind pass, not during this call.
   */
  public abstract void setStudent(@Nullable BaseStudent student);

  @Nullable
  public BaseStudent getStudent() {
    return mStudent;
  }

  /**
   * For list rows this is usually called with the list's parent and attachToRoot false, so the
   * parent supplies layout params without the row being added.
   */
  @NonNull
  public static RowCallStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCallStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallStudentListBinding>inflateInternal(inflater, R.layout.row_call_student_list, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params declared on the row's root element are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static RowCallStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCallStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallStudentListBinding>inflateInternal(inflater, R.layout.row_call_student_list, null, false, component);
  }

  /**
   * view is expected to be the root of a hierarchy inflated from row_call_student_list; the result
   * is cast to this type.
   */
  public static RowCallStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCallStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCallStudentListBinding)bind(component, view, R.layout.row_call_student_list);
  }
}
