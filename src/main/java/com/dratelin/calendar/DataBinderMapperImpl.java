/*
 * Resolves the two calendar layouts into their binding classes: a layout resource id is turned
 * into a small local code, the root view's tag is checked, and the matching binding is
 * constructed. It also converts tag strings back into layout ids and binding ids into names. It
 * lists the mappers of other modules so that bindings they own can be found too. Both lookup
 * tables are built in static initializers of nested classes, which load only when first touched.
 */
package com.dratelin.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.calendar.databinding.FragmentAddEventBindingImpl;
import com.dratelin.calendar.databinding.RowAcademicCalendarEventBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTADDEVENT = 1;

  private static final int LAYOUT_ROWACADEMICCALENDAREVENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_event, LAYOUT_FRAGMENTADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_academic_calendar_event, LAYOUT_ROWACADEMICCALENDAREVENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_academic_calendar_event yields 2 and the row case runs; any other
    // layout yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDEVENT: {
          // The tag must match this string exactly; a tag from another layout variant, or a tag
          // that is not a String, reaches the throw below.
          if ("layout/fragment_add_event_0".equals(tag)) {
            return new FragmentAddEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACADEMICCALENDAREVENT: {
          if ("layout/row_academic_calendar_event_0".equals(tag)) {
            return new RowAcademicCalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_academic_calendar_event is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout given as several root views, only the first view's tag is checked; neither
    // layout has a case here, so this method returns null whenever it does not throw.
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
    // Unlike getDataBinder, this maps the full tag straight to the resource id, e.g.
    // "layout/fragment_add_event_0" gives R.layout.fragment_add_event; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 26. The numbers in this table are its own
    // and differ from BR's constants of the same names: event is 26 here but 1 in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds five mappers, from the base adapters and the core, data, navigation and selection
    // modules; new instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectable");
      sKeys.put(2, "dateText");
      sKeys.put(3, "durationText");
      sKeys.put(4, "playingProgress");
      sKeys.put(5, "maxProgress");
      sKeys.put(6, "showProgress");
      sKeys.put(7, "repeatUntilVisible");
      sKeys.put(8, "errorMessage");
      sKeys.put(9, "icon");
      sKeys.put(10, "error");
      sKeys.put(11, "enabled");
      sKeys.put(12, "currentTime");
      sKeys.put(13, "repeatUntilText");
      sKeys.put(14, "deleting");
      sKeys.put(15, "timeText");
      sKeys.put(16, "lecturesText");
      sKeys.put(17, "shareWithText");
      sKeys.put(18, "progress");
      sKeys.put(19, "uploading");
      sKeys.put(20, "state");
      sKeys.put(21, "selected");
      sKeys.put(22, "group");
      sKeys.put(23, "selectedPosition");
      sKeys.put(24, "currentPosition");
      sKeys.put(25, "text");
      sKeys.put(26, "event");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_add_event_0", com.dratelin.calendar.R.layout.fragment_add_event);
      sKeys.put("layout/row_academic_calendar_event_0", com.dratelin.calendar.R.layout.row_academic_calendar_event);
    }
  }
}
