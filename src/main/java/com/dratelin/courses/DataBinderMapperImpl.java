/*
 * Maps data-binding layout ids and view tags to binding classes for the one bound layout this
 * module owns, row_courses, and lists the mappers of the modules it depends on. getDataBinder
 * turns a global layout resource id into a local constant, checks the root view's tag and builds
 * the binding. getLayoutId goes the other way, from a tag to a layout id. The inner lookup classes
 * hold static tables that are filled once, when each class is first loaded.
 */
package com.dratelin.courses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.courses.databinding.RowCoursesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants must be positive, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as found.
   */
  private static final int LAYOUT_ROWCOURSES = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_courses, LAYOUT_ROWCOURSES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_courses maps to 1 and reaches the tag check, while any other
    // layout id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout's root view must carry its layout tag, otherwise the binding cannot be
      // matched and a RuntimeException is thrown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWCOURSES: {
          // The tag must equal "layout/row_courses_0" exactly; any other tag on a row_courses view
          // throws IllegalArgumentException instead of returning null.
          if ("layout/row_courses_0".equals(tag)) {
            return new RowCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_courses is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first root view's tag is checked; no layout here has a multi-root binding, so this
    // overload ends with null for every layout id.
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
    // A null tag yields 0, the same result as an unknown tag, and 0 means not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table, and that null is passed through.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.digitallibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.discussionrooms.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps numeric bindable-property ids to their names. Id 0 is "_all", and the entries run from
     * 0 through 56, so convertBrIdToString returns null for any other id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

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
      sKeys.put(30, "vcrItem");
      sKeys.put(31, "vendor");
      sKeys.put(32, "lectureHandlers");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "addVcrFragment");
      sKeys.put(35, "lecture");
      sKeys.put(36, "settings");
      sKeys.put(37, "assignmentDetails");
      sKeys.put(38, "question");
      sKeys.put(39, "selectedPosition");
      sKeys.put(40, "assignment");
      sKeys.put(41, "assignmentsItem");
      sKeys.put(42, "currentRole");
      sKeys.put(43, "position");
      sKeys.put(44, "choice");
      sKeys.put(45, "library");
      sKeys.put(46, "userImageUrl");
      sKeys.put(47, "discussionRoom");
      sKeys.put(48, "pref");
      sKeys.put(49, "discussionPost");
      sKeys.put(50, "comment");
      sKeys.put(51, "room");
      sKeys.put(52, "filterable");
      sKeys.put(53, "attachment");
      sKeys.put(54, "currentPosition");
      sKeys.put(55, "text");
      sKeys.put(56, "course");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The single entry is the reverse of the row_courses lookup, turning the view tag back into
     * the layout resource id for getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_courses_0", R.layout.row_courses);
    }
  }
}
