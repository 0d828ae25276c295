/*
 * Declares the binding of the row layout row_switch_semsters: its mark image and title views, plus
 * two bindable values, the semester shown and the id of the selected semester. The setters are
 * abstract and are implemented by RowSwitchSemstersBindingImpl, which redraws the row from these
 * two values. inflate builds a binding from a fresh inflation, bind from a view already inflated
 * from that layout. Both use DataBindingUtil's default component unless one is passed.
 */
package com.dratelin.switchsemester.databinding;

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

import com.dratelin.data.models.switchsemester.Semester;
import com.dratelin.switchsemester.R;

/**
 * Binding of row_switch_semsters: a semester, marked when it is the one the app works in.
 */
public abstract class RowSwitchSemstersBinding extends ViewDataBinding {
  /**
   * The mark, which executeBindings shows only when this row's semester id equals the selected id.
   */
  @NonNull
  public final AppCompatImageView imageViewRowSwitchSemstersSelected;

  @NonNull
  public final AppCompatTextView textViewRowSwitchSemstersTitle;

  /**
   * Read by the getter; it is written only through setSwitchSemesterItem, which also schedules a
   * rebind.
   */
  @Bindable
  protected Semester mSwitchSemesterItem;

  @Bindable
  protected String mSelectedSemesterId;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected RowSwitchSemstersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowSwitchSemstersSelected, AppCompatTextView textViewRowSwitchSemstersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowSwitchSemstersSelected = imageViewRowSwitchSemstersSelected;
    this.textViewRowSwitchSemstersTitle = textViewRowSwitchSemstersTitle;
  }

  public abstract void setSwitchSemesterItem(@Nullable Semester switchSemesterItem);

  @Nullable
  public Semester getSwitchSemesterItem() {
    return mSwitchSemesterItem;
  }

  public abstract void setSelectedSemesterId(@Nullable String selectedSemesterId);

  @Nullable
  public String getSelectedSemesterId() {
    return mSelectedSemesterId;
  }

  @NonNull
  public static RowSwitchSemstersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSwitchSemstersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates row_switch_semsters with the given component and returns its
    // binding for that layout.
    return ViewDataBinding.<RowSwitchSemstersBinding>inflateInternal(inflater, R.layout.row_switch_semsters, root, attachToRoot, component);
  }

  public static RowSwitchSemstersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSwitchSemstersBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSwitchSemstersBinding)bind(component, view, R.layout.row_switch_semsters);
  }
}
