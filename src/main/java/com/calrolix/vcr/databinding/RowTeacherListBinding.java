/*
 * Exposes the two views of the row_teacher_list layout, a selection icon and a text item, and
 * holds the Selectable they show. It also provides static factories that either inflate that
 * layout or wrap a view already inflated from it. The setter is abstract: a subclass such as
 * RowTeacherListBindingImpl decides how the value reaches the views. This class only keeps the
 * value for getSelectable. Every factory overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.row_teacher_list, using the default DataBindingComponent unless the caller passes
 * one.
 */
package com.calrolix.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.R;
import com.dratelin.data.models.selection.Selectable;

public abstract class RowTeacherListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowListImgViewSelect;

  @NonNull
  public final AppCompatTextView rowListTxtViewItem;

  /**
   * Last value passed to setSelectable, and null until one is set. The subclass writes it and
   * getSelectable reads it back.
   */
  @Bindable
  protected Selectable mSelectable;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * objects the subclass tracks, and it is handed straight to ViewDataBinding.
   */
  protected RowTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowListImgViewSelect = rowListImgViewSelect;
    this.rowListTxtViewItem = rowListTxtViewItem;
  }

  /**
   * Implementations must store the value in mSelectable and schedule a rebind. Null is accepted:
   * in RowTeacherListBindingImpl it leaves the text empty and the icon invisible.
   */
  public abstract void setSelectable(@Nullable Selectable selectable);

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }

  @NonNull
  public static RowTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, which is the form a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTeacherListBinding>inflateInternal(inflater, R.layout.row_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTeacherListBinding>inflateInternal(inflater, R.layout.row_teacher_list, null, false, component);
  }

  /**
   * Wraps a view that was inflated from row_teacher_list by other means. The layout id passed
   * below tells the library which layout to expect.
   */
  public static RowTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTeacherListBinding)bind(component, view, R.layout.row_teacher_list);
  }
}
