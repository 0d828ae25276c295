/*
 * Maps this module's layouts to their binding classes for the data binding runtime: a layout id
 * becomes a small local code through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked,
 * and a HeaderActivityMainNavigationViewBindingImpl or RowParentChildListBindingImpl is built.
 * Reverse lookups go through two nested holder classes, one from tag string to layout id and one
 * from binding id to property name. Any layout not registered here yields null or 0, and
 * collectDependencies lists the mappers of the other modules that can answer instead.
 */
package com.dratelin.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBindingImpl;
import com.dratelin.main.databinding.RowParentChildListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW = 1;

  private static final int LAYOUT_ROWPARENTCHILDLIST = 2;

  /**
   * One entry per layout this module binds; the capacity of 2 matches the two puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.main.R.layout.header_activity_main_navigation_view, LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.main.R.layout.row_parent_child_list, LAYOUT_ROWPARENTCHILDLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any layout id not put above, which skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag fails at once rather than returning null,
      // since the binding class cannot be chosen without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW: {
          // The tag must equal this exact string; a view inflated from this layout id but carrying
          // any other tag throws rather than being bound.
          if ("layout/header_activity_main_navigation_view_0".equals(tag)) {
            return new HeaderActivityMainNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_activity_main_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPARENTCHILDLIST: {
          if ("layout/row_parent_child_list_0".equals(tag)) {
            return new RowParentChildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_parent_child_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this module does not register; null lets the library ask the
    // mappers listed by collectDependencies.
    return null;
  }

  /**
   * Handles bindings whose layout root is several views; a null or empty array gives null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout this only checks that the first view has a tag; no case builds a
    // binding, so every path that does not throw returns null.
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
    // Guards the HashMap lookup, so a null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/row_parent_child_list_0" gives R.layout.row_parent_child_list; a miss
    // returns null, which the ternary turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 86 gives null;
    // 17, for instance, gives "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 equals the number of mappers added below: the base adapters mapper first,
    // then one for each other module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.behaviours.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.announcements.DataBinderMapperImpl());
    result.add(new com.dratelin.asessments.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.attendance.DataBinderMapperImpl());
    result.add(new com.dratelin.callchild.DataBinderMapperImpl());
    result.add(new com.dratelin.classvisits.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.courses.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.eportfolio.DataBinderMapperImpl());
    result.add(new com.dratelin.home.DataBinderMapperImpl());
    result.add(new com.dratelin.homelocation.DataBinderMapperImpl());
    result.add(new com.dratelin.mycard.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.notigation.DataBinderMapperImpl());
    result.add(new com.dratelin.schools.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.support.DataBinderMapperImpl());
    result.add(new com.dratelin.surveys.DataBinderMapperImpl());
    result.add(new com.dratelin.switchroles.DataBinderMapperImpl());
    result.add(new com.dratelin.switchsemester.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java runs its static block only when sKeys is first used, so the name
   * table is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 87 entries with dense keys 0 to 86, each naming one property.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(88);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "classVisitItem");
      sKeys.put(2, "selectedSemesterId");
      sKeys.put(3, "switchSemesterItem");
      sKeys.put(4, "vcrItem");
      sKeys.put(5, "schoolAmbassador");
      sKeys.put(6, "shortcut");
      sKeys.put(7, "topScoresSchool");
      sKeys.put(8, "isGlobalSchool");
      sKeys.put(9, "topScoresSchoolGroup");
      sKeys.put(10, "user");
      sKeys.put(11, "activeSection");
      sKeys.put(12, "statistics");
      sKeys.put(13, "selectable");
      sKeys.put(14, "dateBottomSheetFragment");
      sKeys.put(15, "messageBottomSheetHandler");
      sKeys.put(16, "messageBottomSheetFragmentArgs");
      sKeys.put(17, "title");
      sKeys.put(18, "alertDialogFragmentArgs");
      sKeys.put(19, "alertDialogHandler");
      sKeys.put(20, "timeBottomSheetFragment");
      sKeys.put(21, "announcemetItem");
      sKeys.put(22, "dateText");
      sKeys.put(23, "durationText");
      sKeys.put(24, "playingProgress");
      sKeys.put(25, "maxProgress");
      sKeys.put(26, "showProgress");
      sKeys.put(27, "repeatUntilVisible");
      sKeys.put(28, "errorMessage");
      sKeys.put(29, "icon");
      sKeys.put(30, "error");
      sKeys.put(31, "enabled");
      sKeys.put(32, "currentTime");
      sKeys.put(33, "repeatUntilText");
      sKeys.put(34, "deleting");
      sKeys.put(35, "timeText");
      sKeys.put(36, "lecturesText");
      sKeys.put(37, "shareWithText");
      sKeys.put(38, "progress");
      sKeys.put(39, "uploading");
      sKeys.put(40, "state");
      sKeys.put(41, "selected");
      sKeys.put(42, "group");
      sKeys.put(43, "attachment");
      sKeys.put(44, "supportTickets");
      sKeys.put(45, "comment");
      sKeys.put(46, "card");
      sKeys.put(47, "student");
      sKeys.put(48, "callStudentBottomSheetHandler");
      sKeys.put(49, "callStudentBottomSheetFragmentArgs");
      sKeys.put(50, "switchRolesItem");
      sKeys.put(51, "currentRole");
      sKeys.put(52, "vendor");
      sKeys.put(53, "lectureHandlers");
      sKeys.put(54, "viewModel");
      sKeys.put(55, "addVcrFragment");
      sKeys.put(56, "lecture");
      sKeys.put(57, "settings");
      sKeys.put(58, "assignmentDetails");
      sKeys.put(59, "question");
      sKeys.put(60, "selectedPosition");
      sKeys.put(61, "assignment");
      sKeys.put(62, "assignmentsItem");
      sKeys.put(63, "position");
      sKeys.put(64, "choice");
      sKeys.put(65, "switchSchoolsItem");
      sKeys.put(66, "selectedSchoolId");
      sKeys.put(67, "behaviour");
      sKeys.put(68, "behavioursItem");
      sKeys.put(69, "library");
      sKeys.put(70, "attendanceItem");
      sKeys.put(71, "courseName");
      sKeys.put(72, "userImageUrl");
      sKeys.put(73, "discussionRoom");
      sKeys.put(74, "pref");
      sKeys.put(75, "discussionPost");
      sKeys.put(76, "room");
      sKeys.put(77, "filterable");
      sKeys.put(78, "surveyItem");
      sKeys.put(79, "assessments");
      sKeys.put(80, "assessmentDetails");
      sKeys.put(81, "ePortfolio");
      sKeys.put(82, "prefs");
      sKeys.put(83, "currentPosition");
      sKeys.put(84, "text");
      sKeys.put(85, "course");
      sKeys.put(86, "child");
    }
  }

  /**
   * Another holder, first loaded by getLayoutId; its keys are the same tag strings getDataBinder
   * compares against, so a renamed layout must be changed in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/header_activity_main_navigation_view_0", com.dratelin.main.R.layout.header_activity_main_navigation_view);
      sKeys.put("layout/row_parent_child_list_0", com.dratelin.main.R.layout.row_parent_child_list);
    }
  }
}
