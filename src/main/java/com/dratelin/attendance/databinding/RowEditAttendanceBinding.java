/*
 * Holds the radio button of one status row and three values: the label text, the row's own
 * position and the position that should be checked. The inflate and bind methods create the
 * binding for row_edit_attendance or attach it to a row already inflated. The shorter overloads
 * pass the default binding component. The subclass implements the abstract setters, marking the
 * value changed and scheduling a rebind. The getters return the last value set.
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.attendance.R;
import java.lang.String;

/**
 * Binding of row_edit_attendance: a status, checked when it is the record's.
 */
public abstract class RowEditAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButtonRowEditAttendance;

  @Bindable
  protected String mText;

  /**
   * Both positions are plain ints that stay 0 until set; the button is checked when the two are
   * equal.
   */
  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected int mCurrentPosition;

  protected RowEditAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButtonRowEditAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonRowEditAttendance = radioButtonRowEditAttendance;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  @NonNull
  public static RowEditAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEditAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_edit_attendance; attachToRoot decides whether the row is added to root at once.
    return ViewDataBinding.<RowEditAttendanceBinding>inflateInternal(inflater, R.layout.row_edit_attendance, root, attachToRoot, component);
  }

  public static RowEditAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowEditAttendanceBinding)bind(component, view, R.layout.row_edit_attendance);
  }
}
