/*
 * Holds the week day row's single TextView and three bindable values, two positions and a text,
 * with inflate and bind entry points that all use the row_week_day layout. Each setter is
 * abstract, while each getter returns the field that the implementing subclass stores.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.R;

/**
 * Binding of row_week_day: a day of the week, marked when its position is the selected one.
 */
public abstract class RowWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowWeekDay;

  /**
   * An int field starts at 0, so getSelectedPosition and getCurrentPosition return 0 until their
   * setters run; mText starts as null.
   */
  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected int mCurrentPosition;

  @Bindable
  protected java.lang.String mText;

  protected RowWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowWeekDay = textViewRowWeekDay;
  }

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

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWeekDayBinding>inflateInternal(inflater, R.layout.row_week_day, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowWeekDayBinding>inflateInternal(inflater, R.layout.row_week_day, null, false, component);
  }

  /**
   * The view must have been inflated from row_week_day, whose layout id is passed along with it.
   */
  public static RowWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWeekDayBinding)bind(component, view, R.layout.row_week_day);
  }
}
