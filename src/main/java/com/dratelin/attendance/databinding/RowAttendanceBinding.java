/*
 * Holds the four text views of an attendance row and the two values shown in them: an Attendance
 * record and a course name. The static inflate and bind methods create the binding for the
 * row_attendance layout or attach it to a row already inflated. Each shorter overload passes the
 * default binding component to the longer one. Values go in through the abstract setters, whose
 * subclass marks the value changed and schedules a rebind. The getters return the last value set,
 * not what the views currently show.
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.attendance.R;
import com.dratelin.data.models.attendance.Attendance;
import java.lang.String;

/**
 * Binding of row_attendance: a record's student, course, date and status.
 */
public abstract class RowAttendanceBinding extends ViewDataBinding {
  /**
   * The subclass constructor locates these views in the inflated row and passes them in; they
   * never change afterwards.
   */
  @NonNull
  public final AppCompatTextView textViewRowAttendanceStudent;

  @NonNull
  public final AppCompatTextView textViewRowAttendanceCourse;

  @NonNull
  public final AppCompatTextView textViewRowAttendanceDate;

  @NonNull
  public final AppCompatTextView textViewRowAttendanceStatus;

  /**
   * Set only through setAttendanceItem and may be null, in which case the student and date views
   * are left empty.
   */
  @Bindable
  protected Attendance mAttendanceItem;

  @Bindable
  protected String mCourseName;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected RowAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowAttendanceStudent,
      AppCompatTextView textViewRowAttendanceCourse,
      AppCompatTextView textViewRowAttendanceDate,
      AppCompatTextView textViewRowAttendanceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowAttendanceStudent = textViewRowAttendanceStudent;
    this.textViewRowAttendanceCourse = textViewRowAttendanceCourse;
    this.textViewRowAttendanceDate = textViewRowAttendanceDate;
    this.textViewRowAttendanceStatus = textViewRowAttendanceStatus;
  }

  public abstract void setAttendanceItem(@Nullable Attendance attendanceItem);

  @Nullable
  public Attendance getAttendanceItem() {
    return mAttendanceItem;
  }

  public abstract void setCourseName(@Nullable String courseName);

  @Nullable
  public String getCourseName() {
    return mCourseName;
  }

  @NonNull
  public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_attendance and returns its binding; attachToRoot decides whether the row is
    // added to root at once, as with LayoutInflater.
    return ViewDataBinding.<RowAttendanceBinding>inflateInternal(inflater, R.layout.row_attendance, root, attachToRoot, component);
  }

  public static RowAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAttendanceBinding)bind(component, view, R.layout.row_attendance);
  }
}
