/*
 * Holds the three text views of the row_schedule_slot layout, for time, course title and teacher,
 * along with the Slot bound to them. The subclass implements setSlot to store the value and
 * schedule the texts' update; getSlot reads back the stored value. Static inflate methods create
 * the layout, with or without a parent, and bind wraps a view already inflated from it, using the
 * default binding component unless one is given.
 */
package com.dratelin.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.R;

/**
 * Binding of row_schedule_slot: a lesson's time, course and teacher.
 */
public abstract class RowScheduleSlotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowScheduleSlotTeacher;

  @NonNull
  public final android.widget.TextView textViewRowScheduleSlotTime;

  @NonNull
  public final android.widget.TextView textViewRowScheduleSlotTitle;

  /**
   * Last Slot passed to setSlot; null until the first call.
   */
  @Bindable
  protected com.dratelin.data.models.schedule.Slot mSlot;

  protected RowScheduleSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowScheduleSlotTeacher,
      android.widget.TextView textViewRowScheduleSlotTime,
      android.widget.TextView textViewRowScheduleSlotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowScheduleSlotTeacher = textViewRowScheduleSlotTeacher;
    this.textViewRowScheduleSlotTime = textViewRowScheduleSlotTime;
    this.textViewRowScheduleSlotTitle = textViewRowScheduleSlotTitle;
  }

  /**
   * The subclass stores the value; a null Slot clears all three texts on the next rebind.
   */
  public abstract void setSlot(@Nullable com.dratelin.data.models.schedule.Slot slot);

  @Nullable
  public com.dratelin.data.models.schedule.Slot getSlot() {
    return mSlot;
  }

  @NonNull
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and the caller attaches the
    // row.
    return ViewDataBinding.<RowScheduleSlotBinding>inflateInternal(inflater, R.layout.row_schedule_slot, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<RowScheduleSlotBinding>inflateInternal(inflater, R.layout.row_schedule_slot, null, false, component);
  }

  public static RowScheduleSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_schedule_slot layout; the result is cast to this type.
    return (RowScheduleSlotBinding)bind(component, view, R.layout.row_schedule_slot);
  }
}
