/*
 * Holds the views of one row for taking attendance: a name view, a course view and a RadioGroup,
 * along with the User and course name shown in them. The inflate and bind methods create the
 * binding for row_take_attendance or attach it to a row already inflated. The shorter overloads
 * pass the default binding component. The subclass implements the abstract setters, marking the
 * value changed and scheduling a rebind. The getters return the last value set.
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.attendance.R;
import com.dratelin.data.models.user.User;
import java.lang.String;

/**
 * Binding of row_take_attendance: a student of the course, the course name and the four statuses to pick.
 */
public abstract class RowTakeAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowTakeAttendanceName;

  @NonNull
  public final AppCompatTextView textViewRowTakeAttendanceCourse;

  /**
   * The RadioGroup is exposed for callers to read or set; no bound value drives it.
   */
  @NonNull
  public final RadioGroup radioGroupRowTakeAttendance;

  /**
   * Only the user's first name is shown; a null user leaves the name view empty.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected String mCourseName;

  protected RowTakeAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowTakeAttendanceName,
      AppCompatTextView textViewRowTakeAttendanceCourse,
      RadioGroup radioGroupRowTakeAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowTakeAttendanceName = textViewRowTakeAttendanceName;
    this.textViewRowTakeAttendanceCourse = textViewRowTakeAttendanceCourse;
    this.radioGroupRowTakeAttendance = radioGroupRowTakeAttendance;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setCourseName(@Nullable String courseName);

  @Nullable
  public String getCourseName() {
    return mCourseName;
  }

  @NonNull
  public static RowTakeAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTakeAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_take_attendance; attachToRoot decides whether the row is added to root at once.
    return ViewDataBinding.<RowTakeAttendanceBinding>inflateInternal(inflater, R.layout.row_take_attendance, root, attachToRoot, component);
  }

  public static RowTakeAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTakeAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTakeAttendanceBinding)bind(component, view, R.layout.row_take_attendance);
  }
}
