/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for three layouts of this module. getDataBinder first maps the resource id to a small local
 * constant, then requires the view's tag to equal the expected "layout/<name>_0" string before
 * constructing the binding. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString turns a local property id into its name. collectDependencies hands back the
 * mappers of the modules this one builds on, so lookups this class cannot answer can be passed on
 * to them.
 */
package com.dratelin.weeklyplan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.databinding.FragmentWeeklyPlanBindingImpl;
import com.dratelin.weeklyplan.databinding.RowPreparationBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeekDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key; 0
   * therefore has to mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTWEEKLYPLAN = 1;

  private static final int LAYOUT_ROWPREPARATION = 2;

  private static final int LAYOUT_ROWWEEKDAY = 3;

  /**
   * Filled once in the static block below; the capacity of 3 matches the three layouts it holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_plan, LAYOUT_FRAGMENTWEEKLYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preparation, LAYOUT_ROWPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_week_day, LAYOUT_ROWWEEKDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from another module the lookup yields 0, the test below fails, and the
    // method returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing that confirms which layout variant the view came from, so a
      // missing tag is treated as an error and not as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEEKLYPLAN: {
          // Only the "_0" tag is accepted; a row_week_day view tagged for fragment_weekly_plan,
          // for example, reaches the IllegalArgumentException instead of a wrong binding class.
          if ("layout/fragment_weekly_plan_0".equals(tag)) {
            return new FragmentWeeklyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREPARATION: {
          if ("layout/row_preparation_0".equals(tag)) {
            return new RowPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKDAY: {
          if ("layout/row_week_day_0".equals(tag)) {
            return new RowWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_week_day is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array yields null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path through this overload ends in returning
      // null, and the only way out besides null is the exception for a missing tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown" value used for a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id above 26 here yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are returned: the base adapters from the data binding library, then the core,
    // data and navigation modules, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 through 26, 27 entries, which fit inside the initial capacity of 28.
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
      sKeys.put(25, "plan");
      sKeys.put(26, "preparation");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that getDataBinder compares against, so the forward and
     * reverse lookups agree on all three layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_weekly_plan_0", com.dratelin.weeklyplan.R.layout.fragment_weekly_plan);
      sKeys.put("layout/row_preparation_0", com.dratelin.weeklyplan.R.layout.row_preparation);
      sKeys.put("layout/row_week_day_0", com.dratelin.weeklyplan.R.layout.row_week_day);
    }
  }
}
