/*
 * Maps the four layout resources of the attendance module, and their root view tags, to their
 * generated binding classes. getDataBinder turns a resource id into a private code from 1 to 4
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, then builds the matching binding. getLayoutId goes the other way, from
 * tag to resource id, and convertBrIdToString turns a property id into its name.
 * collectDependencies returns the mappers of the base adapters and four other modules.
 */
package com.dratelin.attendance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.databinding.BottomSheetEditAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowEditAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowTakeAttendanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * treats a result of 0 as a layout from outside this module.
   */
  private static final int LAYOUT_BOTTOMSHEETEDITATTENDANCE = 1;

  private static final int LAYOUT_ROWATTENDANCE = 2;

  private static final int LAYOUT_ROWEDITATTENDANCE = 3;

  private static final int LAYOUT_ROWTAKEATTENDANCE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.bottom_sheet_edit_attendance, LAYOUT_BOTTOMSHEETEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_attendance, LAYOUT_ROWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_edit_attendance, LAYOUT_ROWEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_take_attendance, LAYOUT_ROWTAKEATTENDANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_attendance maps to 2 and takes the row_attendance case, while a
    // resource id not put in the static block maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag fails here, before any case is tried, with a RuntimeException rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETEDITATTENDANCE: {
          // A tag that doesn't match this exact string throws IllegalArgumentException naming the
          // received tag, so a view from another layout fails loudly instead of getting the wrong
          // binding class.
          if ("layout/bottom_sheet_edit_attendance_0".equals(tag)) {
            return new BottomSheetEditAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDANCE: {
          if ("layout/row_attendance_0".equals(tag)) {
            return new RowAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITATTENDANCE: {
          if ("layout/row_edit_attendance_0".equals(tag)) {
            return new RowEditAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAKEATTENDANCE: {
          if ("layout/row_take_attendance_0".equals(tag)) {
            return new RowTakeAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_take_attendance is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns before views[0] is read, so the index can't go out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; for every input that doesn't throw, this method ends
    // by returning null and builds no binding from a view array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table gives null from the HashMap, which becomes 0; for example
    // "layout/row_take_attendance_0" yields R.layout.row_take_attendance.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids 0 through 28 give names, 26 gives
    // "attendanceItem", and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding each table in a nested class means it is built only when first read, by
   * convertBrIdToString or getLayoutId, not when this mapper is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dateText");
      sKeys.put(2, "durationText");
      sKeys.put(3, "playingProgress");
      sKeys.put(4, "maxProgress");
      sKeys.put(5, "showProgress");
      sKeys.put(6, "repeatUntilVisible");
      sKeys.put(7, "errorMessage");
      sKeys.put(8, "icon");
      sKeys.put(9, "error");
      sKeys.put(10, "enabled");
      sKeys.put(11, "currentTime");
      sKeys.put(12, "repeatUntilText");
      sKeys.put(13, "deleting");
      sKeys.put(14, "timeText");
      sKeys.put(15, "lecturesText");
      sKeys.put(16, "shareWithText");
      sKeys.put(17, "progress");
      sKeys.put(18, "uploading");
      sKeys.put(19, "state");
      sKeys.put(20, "selected");
      sKeys.put(21, "group");
      sKeys.put(22, "filterable");
      sKeys.put(23, "selectedPosition");
      sKeys.put(24, "currentPosition");
      sKeys.put(25, "text");
      sKeys.put(26, "attendanceItem");
      sKeys.put(27, "courseName");
      sKeys.put(28, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These keys are the same tag strings getDataBinder compares against, so a tag accepted
      // there maps back here to the same layout resource id.
      sKeys.put("layout/bottom_sheet_edit_attendance_0", com.dratelin.attendance.R.layout.bottom_sheet_edit_attendance);
      sKeys.put("layout/row_attendance_0", com.dratelin.attendance.R.layout.row_attendance);
      sKeys.put("layout/row_edit_attendance_0", com.dratelin.attendance.R.layout.row_edit_attendance);
      sKeys.put("layout/row_take_attendance_0", com.dratelin.attendance.R.layout.row_take_attendance);
    }
  }
}
