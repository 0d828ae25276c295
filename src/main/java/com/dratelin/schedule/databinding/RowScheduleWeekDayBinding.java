/*
 * Holds the single text view of the row_schedule_week_day layout together with three bound values:
 * the day's label, this row's position and the selected position. The subclass compares the two
 * positions to mark the row; this class stores the values through abstract setters and reads them
 * back with getters. Static inflate and bind methods create or wrap the layout with the default
 * binding component unless one is supplied.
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
 * Binding of row_schedule_week_day: a day of the schedule's days strip, marked when its position is the selected one.
 */
public abstract class RowScheduleWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowScheduleWeekDay;

  /**
   * Position of the chosen day in the strip; as an int it is 0 until set.
   */
  @Bindable
  protected int mSelectedPosition;

  /**
   * This row's own position, compared with mSelectedPosition to mark the row.
   */
  @Bindable
  protected int mCurrentPosition;

  /**
   * Label shown in the row; null until setText is called.
   */
  @Bindable
  protected java.lang.String mText;

  protected RowScheduleWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowScheduleWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowScheduleWeekDay = textViewRowScheduleWeekDay;
  }

  /**
   * The subclass re-evaluates the selected state on the rebind that each position setter requests.
   */
  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<RowScheduleWeekDayBinding>inflateInternal(inflater, R.layout.row_schedule_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowScheduleWeekDayBinding>inflateInternal(inflater, R.layout.row_schedule_week_day, null, false, component);
  }

  public static RowScheduleWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_schedule_week_day layout; the result is cast to this
    // type.
    return (RowScheduleWeekDayBinding)bind(component, view, R.layout.row_schedule_week_day);
  }
}
