/*
 * Declares the binding for the edit sheet layout. It holds the four views the code touches and two
 * bindable variables, plus static entry points that inflate the layout or attach to an existing
 * view. The variables are stored here but set only through abstract setters, so the implementation
 * decides how a change becomes a rebind. The getters just return the stored values.
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratelin.attendance.R;
import com.dratelin.data.models.attendance.Attendance;
import java.lang.String;

/**
 * Binding of bottom_sheet_edit_attendance: the record's student and course, and the statuses to pick from.
 */
public abstract class BottomSheetEditAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewBottomSheetEditAttendanceStudent;

  @NonNull
  public final AppCompatTextView textViewBottomSheetEditAttendanceCourse;

  @NonNull
  public final RecyclerView recyclerViewBottomSheetEditAttendance;

  @NonNull
  public final ProgressBar progressBarBottomSheetEditAttendance;

  /**
   * The record whose student name fills the student text view.
   */
  @Bindable
  protected Attendance mAttendanceItem;

  /**
   * Shown as given in the course text view.
   */
  @Bindable
  protected String mCourseName;

  /**
   * Receives the views the concrete binding found in the layout. _localFieldCount is the number of
   * observable fields watched, and the implementation passes 0.
   */
  protected BottomSheetEditAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewBottomSheetEditAttendanceStudent,
      AppCompatTextView textViewBottomSheetEditAttendanceCourse,
      RecyclerView recyclerViewBottomSheetEditAttendance,
      ProgressBar progressBarBottomSheetEditAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBottomSheetEditAttendanceStudent = textViewBottomSheetEditAttendanceStudent;
    this.textViewBottomSheetEditAttendanceCourse = textViewBottomSheetEditAttendanceCourse;
    this.recyclerViewBottomSheetEditAttendance = recyclerViewBottomSheetEditAttendance;
    this.progressBarBottomSheetEditAttendance = progressBarBottomSheetEditAttendance;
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
  public static BottomSheetEditAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEditAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_edit_attendance and returns its binding; attachToRoot has its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<BottomSheetEditAttendanceBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_attendance, root, attachToRoot, component);
  }

  public static BottomSheetEditAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEditAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the layout id tells ViewDataBinding which binding to
    // create for it.
    return (BottomSheetEditAttendanceBinding)bind(component, view, R.layout.bottom_sheet_edit_attendance);
  }
}
