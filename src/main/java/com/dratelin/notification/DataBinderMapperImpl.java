/*
 * Connects layout ids and view tags to generated binding classes for the one layout this module
 * registers, row_notification_list. It also answers reverse lookups, from a tag to a layout id and
 * from a numeric id to a property name. The runtime first turns a view tag into a layout id with
 * getLayoutId. It then calls getDataBinder, which maps that id through a static table to a local
 * constant and checks the tag before building RowNotificationListBindingImpl. collectDependencies
 * returns the mappers of other modules, which the data binding runtime merges with this one, so
 * layouts not registered here are handled by them. The static tables are filled during class
 * initialisation, before any method can read them.
 */
package com.dratelin.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.notification.databinding.RowNotificationListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_ROWNOTIFICATIONLIST = 1;

  /**
   * Maps resource layout ids to the local constants used by the switch statements below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.notification.R.layout.row_notification_list, LAYOUT_ROWNOTIFICATIONLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id, such as a layout from another module, gives 0 and skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout file inflated the view, so without it no binding class can be
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWNOTIFICATIONLIST: {
          // Only the variant tag ending in _0 is accepted. Any other tag for this layout, such as
          // layout/row_notification_list_1, reaches the exception below.
          if ("layout/row_notification_list_0".equals(tag)) {
            return new RowNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_list is invalid. Received: " + tag);
        }
      }
    }
    // Returning null, instead of throwing, lets the caller try the other mappers for layouts not
    // handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws here as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this overload returns null for every
      // layout, row_notification_list included.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, which is turned into 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id above 87 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 25 equals the number of mappers added below. A new list and new mapper
    // instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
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
    result.add(new com.dratelin.main.DataBinderMapperImpl());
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
   * As a nested static class, it is initialised only on first access from getLayoutId, so its map
   * is filled no earlier than that call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_notification_list_0", com.dratelin.notification.R.layout.row_notification_list);
    }
  }

  private static class InnerBrLookup {
    /**
     * The table holds the names for ids 0 through 87. This is separate from the BR constants and
     * is read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "classVisitItem");
      sKeys.put(2, "pref");
      sKeys.put(3, "user");
      sKeys.put(4, "child");
      sKeys.put(5, "selectedSemesterId");
      sKeys.put(6, "switchSemesterItem");
      sKeys.put(7, "vcrItem");
      sKeys.put(8, "schoolAmbassador");
      sKeys.put(9, "shortcut");
      sKeys.put(10, "topScoresSchool");
      sKeys.put(11, "isGlobalSchool");
      sKeys.put(12, "topScoresSchoolGroup");
      sKeys.put(13, "activeSection");
      sKeys.put(14, "statistics");
      sKeys.put(15, "selectable");
      sKeys.put(16, "dateBottomSheetFragment");
      sKeys.put(17, "messageBottomSheetHandler");
      sKeys.put(18, "messageBottomSheetFragmentArgs");
      sKeys.put(19, "title");
      sKeys.put(20, "alertDialogFragmentArgs");
      sKeys.put(21, "alertDialogHandler");
      sKeys.put(22, "timeBottomSheetFragment");
      sKeys.put(23, "announcemetItem");
      sKeys.put(24, "dateText");
      sKeys.put(25, "durationText");
      sKeys.put(26, "playingProgress");
      sKeys.put(27, "maxProgress");
      sKeys.put(28, "showProgress");
      sKeys.put(29, "repeatUntilVisible");
      sKeys.put(30, "errorMessage");
      sKeys.put(31, "icon");
      sKeys.put(32, "error");
      sKeys.put(33, "enabled");
      sKeys.put(34, "currentTime");
      sKeys.put(35, "repeatUntilText");
      sKeys.put(36, "deleting");
      sKeys.put(37, "timeText");
      sKeys.put(38, "lecturesText");
      sKeys.put(39, "shareWithText");
      sKeys.put(40, "progress");
      sKeys.put(41, "uploading");
      sKeys.put(42, "state");
      sKeys.put(43, "selected");
      sKeys.put(44, "group");
      sKeys.put(45, "attachment");
      sKeys.put(46, "supportTickets");
      sKeys.put(47, "comment");
      sKeys.put(48, "card");
      sKeys.put(49, "student");
      sKeys.put(50, "callStudentBottomSheetHandler");
      sKeys.put(51, "callStudentBottomSheetFragmentArgs");
      sKeys.put(52, "switchRolesItem");
      sKeys.put(53, "currentRole");
      sKeys.put(54, "vendor");
      sKeys.put(55, "lectureHandlers");
      sKeys.put(56, "viewModel");
      sKeys.put(57, "addVcrFragment");
      sKeys.put(58, "lecture");
      sKeys.put(59, "settings");
      sKeys.put(60, "assignmentDetails");
      sKeys.put(61, "question");
      sKeys.put(62, "selectedPosition");
      sKeys.put(63, "assignment");
      sKeys.put(64, "assignmentsItem");
      sKeys.put(65, "position");
      sKeys.put(66, "choice");
      sKeys.put(67, "switchSchoolsItem");
      sKeys.put(68, "selectedSchoolId");
      sKeys.put(69, "behaviour");
      sKeys.put(70, "behavioursItem");
      sKeys.put(71, "library");
      sKeys.put(72, "attendanceItem");
      sKeys.put(73, "courseName");
      sKeys.put(74, "userImageUrl");
      sKeys.put(75, "discussionRoom");
      sKeys.put(76, "discussionPost");
      sKeys.put(77, "room");
      sKeys.put(78, "filterable");
      sKeys.put(79, "surveyItem");
      sKeys.put(80, "assessments");
      sKeys.put(81, "assessmentDetails");
      sKeys.put(82, "ePortfolio");
      sKeys.put(83, "prefs");
      sKeys.put(84, "currentPosition");
      sKeys.put(85, "text");
      sKeys.put(86, "course");
      sKeys.put(87, "notification");
    }
  }
}
