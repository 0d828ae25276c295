/*
 * Maps layout resource ids to the generated binding classes of this module's two layouts for the
 * data binding runtime. getDataBinder first turns the resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the expected string before
 * creating the binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names variable ids through InnerBrLookup. collectDependencies lists the
 * other modules' mappers, so ids unknown here can be resolved there.
 */
package com.dratelin.callchild;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.databinding.FragmentCallStudentBottomSheetBindingImpl;
import com.dratelin.callchild.databinding.RowCallStudentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as a layout not from this module.
   */
  private static final int LAYOUT_FRAGMENTCALLSTUDENTBOTTOMSHEET = 1;

  private static final int LAYOUT_ROWCALLSTUDENTLIST = 2;

  /**
   * Filled once in the static block below, keyed by layout resource id with the local code as
   * value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.callchild.R.layout.fragment_call_student_bottom_sheet, LAYOUT_FRAGMENTCALLSTUDENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.callchild.R.layout.row_call_student_list, LAYOUT_ROWCALLSTUDENTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0, skips the switch and ends in return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant can't be checked, so this fails hard instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCALLSTUDENTBOTTOMSHEET: {
          // Only the exact _0 tag is accepted; any other tag on a known layout throws rather than
          // giving null.
          if("layout/fragment_call_student_bottom_sheet_0".equals(tag)) {
            return new FragmentCallStudentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_student_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCALLSTUDENTLIST: {
          if("layout/row_call_student_list_0".equals(tag)) {
            return new RowCallStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_call_student_list is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array has no view to read a tag from, so it is treated as not owned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout with a tag, no multi-root binding is created, and the method still
    // ends in null.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 36 or above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 35 are filled, one per name. These numbers differ from the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectable");
      sKeys.put(2, "dateBottomSheetFragment");
      sKeys.put(3, "messageBottomSheetHandler");
      sKeys.put(4, "messageBottomSheetFragmentArgs");
      sKeys.put(5, "title");
      sKeys.put(6, "alertDialogFragmentArgs");
      sKeys.put(7, "alertDialogHandler");
      sKeys.put(8, "timeBottomSheetFragment");
      sKeys.put(9, "dateText");
      sKeys.put(10, "durationText");
      sKeys.put(11, "playingProgress");
      sKeys.put(12, "maxProgress");
      sKeys.put(13, "showProgress");
      sKeys.put(14, "repeatUntilVisible");
      sKeys.put(15, "errorMessage");
      sKeys.put(16, "icon");
      sKeys.put(17, "error");
      sKeys.put(18, "enabled");
      sKeys.put(19, "currentTime");
      sKeys.put(20, "repeatUntilText");
      sKeys.put(21, "deleting");
      sKeys.put(22, "timeText");
      sKeys.put(23, "lecturesText");
      sKeys.put(24, "shareWithText");
      sKeys.put(25, "progress");
      sKeys.put(26, "uploading");
      sKeys.put(27, "state");
      sKeys.put(28, "selected");
      sKeys.put(29, "group");
      sKeys.put(30, "selectedPosition");
      sKeys.put(31, "currentPosition");
      sKeys.put(32, "text");
      sKeys.put(33, "student");
      sKeys.put(34, "callStudentBottomSheetHandler");
      sKeys.put(35, "callStudentBottomSheetFragmentArgs");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The keys are the same tag strings getDataBinder accepts, so getLayoutId and getDataBinder
      // agree on each layout.
      sKeys.put("layout/fragment_call_student_bottom_sheet_0", com.dratelin.callchild.R.layout.fragment_call_student_bottom_sheet);
      sKeys.put("layout/row_call_student_list_0", com.dratelin.callchild.R.layout.row_call_student_list);
    }
  }
}
