/*
 * Turns a layout resource id plus its inflated view into a generated binding object, for the one
 * layout this module knows, row_switch_semsters. getDataBinder first maps the resource id to a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * RowSwitchSemstersBindingImpl; every other layout yields null. getLayoutId and
 * convertBrIdToString answer reverse lookups from two nested static tables, and
 * collectDependencies lists four further mappers. The tables are filled once in static
 * initializers and only read afterwards.
 */
package com.dratelin.switchsemester;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.switchsemester.databinding.RowSwitchSemstersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because SparseIntArray.get returns 0 for an absent key, and 0 is read as a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_ROWSWITCHSEMSTERS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.switchsemester.R.layout.row_switch_semsters, LAYOUT_ROWSWITCHSEMSTERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: a layout id from another module is absent from the lookup, so this gives 0, the
    // if body is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWSWITCHSEMSTERS: {
          // The tag must equal this exact string. A view tagged any other way throws instead of
          // falling through to null.
          if ("layout/row_switch_semsters_0".equals(tag)) {
            return new RowSwitchSemstersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_switch_semsters is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Never returns a binding. For a known layout it only requires a non-null tag on the first
    // view, and every path ends in null.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also maps to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 26, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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
      sKeys.put(25, "selectedSemesterId");
      sKeys.put(26, "switchSemesterItem");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_switch_semsters_0", com.dratelin.switchsemester.R.layout.row_switch_semsters);
    }
  }
}
