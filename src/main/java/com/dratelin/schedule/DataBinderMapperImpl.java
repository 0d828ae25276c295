/*
 * Turns an inflated view of one of this module's three schedule row layouts into its binding
 * object, and translates between layout tags, resource ids and variable names for the data binding
 * runtime. A layout resource id is first mapped to a small local number. The view's root tag is
 * then checked against the expected tag string before the matching binding is created. Layouts it
 * does not know fall through to null. collectDependencies lists the mappers of the modules this
 * one depends on so their layouts can be resolved as well.
 */
package com.dratelin.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.databinding.RowScheduleBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleSlotBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleWeekDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as an unknown layout.
   */
  private static final int LAYOUT_ROWSCHEDULE = 1;

  private static final int LAYOUT_ROWSCHEDULESLOT = 2;

  private static final int LAYOUT_ROWSCHEDULEWEEKDAY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.schedule.R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.schedule.R.layout.row_schedule_slot, LAYOUT_ROWSCHEDULESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.schedule.R.layout.row_schedule_week_day, LAYOUT_ROWSCHEDULEWEEKDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_schedule_slot maps to 2, which selects the
    // RowScheduleSlotBindingImpl case; any other layout id maps to 0 and skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout variant was inflated; a view without one cannot be matched,
      // so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWSCHEDULE: {
          if ("layout/row_schedule_0".equals(tag)) {
            return new RowScheduleBindingImpl(component, view);
          }
          // A known layout with an unexpected tag fails here instead of producing a binding for
          // the wrong variant.
          throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULESLOT: {
          if ("layout/row_schedule_slot_0".equals(tag)) {
            return new RowScheduleSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULEWEEKDAY: {
          if ("layout/row_schedule_week_day_0".equals(tag)) {
            return new RowScheduleWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_week_day is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; for a known layout only the first view's
    // tag is checked, and null is returned in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks above: "layout/row_schedule_0" gives R.layout.row_schedule, while
   * null or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids outside the table, such as 27, since SparseArray.get yields null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list capacity of 4 matches the four mappers added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized only on first access, so each table is built only when
   * its lookup method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Filled with 27 entries, ids 0 through 26.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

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
      sKeys.put(22, "selectedPosition");
      sKeys.put(23, "currentPosition");
      sKeys.put(24, "text");
      sKeys.put(25, "schedule");
      sKeys.put(26, "slot");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/row_schedule_0", com.dratelin.schedule.R.layout.row_schedule);
      sKeys.put("layout/row_schedule_slot_0", com.dratelin.schedule.R.layout.row_schedule_slot);
      sKeys.put("layout/row_schedule_week_day_0", com.dratelin.schedule.R.layout.row_schedule_week_day);
    }
  }
}
