/*
 * Connects this application's layouts to the data binding library and supplies lookups between
 * binding ids and names. The two getDataBinder overloads consult a layout table and check view
 * tags, but both end by returning null. getLayoutId and convertBrIdToString read the two nested
 * static tables, which are filled once at class initialisation and only read afterwards.
 * collectDependencies lists one mapper per feature module plus the library's base adapter mapper,
 * so that the data binding library can also consult those mappers for their own layouts and ids.
 */
package com.dratelin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from its static lookup tables, so any number of instances behave the same and
 * can be created freely by the data binding library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a public layout resource id to an internal index; with initial capacity 0 and no entries
   * added, every lookup falls through to the default value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent, so 0 doubles as "not handled here",
    // and only a positive index leads to the tag check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view inflated for binding must carry a tag to identify its layout; without one no
        // binding can be matched, so this fails fast instead of returning a half-built binding.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returning null reports that this mapper made no binding for the layout, leaving it to the
    // other mappers the data binding library has registered.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below: a null array would throw NullPointerException and an empty
    // one ArrayIndexOutOfBoundsException, so both cases return null instead.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout with several root views, only the first root's tag is checked; the remaining
      // views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table, so callers test only
    // for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing HashMap entry would throw
    // NullPointerException; for example, an unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, so 8 gives "text" while 120, above
    // the highest id, gives null, which is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 44 equals the number of mappers added below, so the list is sized once and never
    // has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(44);
    // The data binding library's own mapper for its base adapters comes first; the rest are this
    // app's feature modules and other libraries, one instance each.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.behaviours.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.announcements.DataBinderMapperImpl());
    result.add(new com.dratelin.asessments.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.attachment.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.attendance.DataBinderMapperImpl());
    result.add(new com.dratelin.authentication.DataBinderMapperImpl());
    result.add(new com.dratelin.calendar.DataBinderMapperImpl());
    result.add(new com.dratelin.callchild.DataBinderMapperImpl());
    result.add(new com.dratelin.chat.DataBinderMapperImpl());
    result.add(new com.dratelin.classvisits.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.courses.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.digitallibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.discussionrooms.DataBinderMapperImpl());
    result.add(new com.dratelin.eportfolio.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.home.DataBinderMapperImpl());
    result.add(new com.dratelin.homelocation.DataBinderMapperImpl());
    result.add(new com.dratelin.mailbox.DataBinderMapperImpl());
    result.add(new com.dratelin.main.DataBinderMapperImpl());
    result.add(new com.dratelin.mycard.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.notification.DataBinderMapperImpl());
    result.add(new com.dratelin.notigation.DataBinderMapperImpl());
    result.add(new com.dratelin.profile.DataBinderMapperImpl());
    result.add(new com.dratelin.reportcards.DataBinderMapperImpl());
    result.add(new com.dratelin.schedule.DataBinderMapperImpl());
    result.add(new com.dratelin.schools.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.settings.DataBinderMapperImpl());
    result.add(new com.dratelin.splash.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.support.DataBinderMapperImpl());
    result.add(new com.dratelin.surveys.DataBinderMapperImpl());
    result.add(new com.dratelin.switchroles.DataBinderMapperImpl());
    result.add(new com.dratelin.switchsemester.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new com.dratelin.weeklyplan.DataBinderMapperImpl());
    result.add(new com.dortevo.screenshot.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initialises it, and runs the static block below, only when sKeys is
   * first read, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 121 covers the 120 entries from 0 to 119, so the array does not resize while the
     * static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      // Each key and name here must match the constant of the same name in BR, or
      // convertBrIdToString will return the wrong name for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
      sKeys.put(2, "notification");
      sKeys.put(3, "reportCardItem");
      sKeys.put(4, "report");
      sKeys.put(5, "classVisitItem");
      sKeys.put(6, "selectedPosition");
      sKeys.put(7, "currentPosition");
      sKeys.put(8, "text");
      sKeys.put(9, "plan");
      sKeys.put(10, "preparation");
      sKeys.put(11, "pref");
      sKeys.put(12, "user");
      sKeys.put(13, "child");
      sKeys.put(14, "selectedSemesterId");
      sKeys.put(15, "switchSemesterItem");
      sKeys.put(16, "schedule");
      sKeys.put(17, "slot");
      sKeys.put(18, "vcrItem");
      sKeys.put(19, "schoolAmbassador");
      sKeys.put(20, "shortcut");
      sKeys.put(21, "topScoresSchool");
      sKeys.put(22, "isGlobalSchool");
      sKeys.put(23, "topScoresSchoolGroup");
      sKeys.put(24, "activeSection");
      sKeys.put(25, "statistics");
      sKeys.put(26, "selectable");
      sKeys.put(27, "dateBottomSheetFragment");
      sKeys.put(28, "messageBottomSheetHandler");
      sKeys.put(29, "messageBottomSheetFragmentArgs");
      sKeys.put(30, "title");
      sKeys.put(31, "alertDialogFragmentArgs");
      sKeys.put(32, "alertDialogHandler");
      sKeys.put(33, "timeBottomSheetFragment");
      sKeys.put(34, "announcemetItem");
      sKeys.put(35, "dateText");
      sKeys.put(36, "durationText");
      sKeys.put(37, "playingProgress");
      sKeys.put(38, "maxProgress");
      sKeys.put(39, "showProgress");
      sKeys.put(40, "repeatUntilVisible");
      sKeys.put(41, "errorMessage");
      sKeys.put(42, "icon");
      sKeys.put(43, "error");
      sKeys.put(44, "enabled");
      sKeys.put(45, "currentTime");
      sKeys.put(46, "repeatUntilText");
      sKeys.put(47, "deleting");
      sKeys.put(48, "timeText");
      sKeys.put(49, "lecturesText");
      sKeys.put(50, "shareWithText");
      sKeys.put(51, "progress");
      sKeys.put(52, "uploading");
      sKeys.put(53, "state");
      sKeys.put(54, "selected");
      sKeys.put(55, "group");
      sKeys.put(56, "attachment");
      sKeys.put(57, "supportTickets");
      sKeys.put(58, "comment");
      sKeys.put(59, "card");
      sKeys.put(60, "student");
      sKeys.put(61, "callStudentBottomSheetHandler");
      sKeys.put(62, "callStudentBottomSheetFragmentArgs");
      sKeys.put(63, "switchRolesItem");
      sKeys.put(64, "currentRole");
      sKeys.put(65, "vendor");
      sKeys.put(66, "lectureHandlers");
      sKeys.put(67, "viewModel");
      sKeys.put(68, "addVcrFragment");
      sKeys.put(69, "lecture");
      sKeys.put(70, "settings");
      sKeys.put(71, "assignmentDetails");
      sKeys.put(72, "question");
      sKeys.put(73, "assignment");
      sKeys.put(74, "assignmentsItem");
      sKeys.put(75, "position");
      sKeys.put(76, "choice");
      sKeys.put(77, "switchSchoolsItem");
      sKeys.put(78, "selectedSchoolId");
      sKeys.put(79, "role");
      sKeys.put(80, "outbox");
      sKeys.put(81, "trash");
      sKeys.put(82, "args");
      sKeys.put(83, "hasAttachment");
      sKeys.put(84, "mailboxattachment");
      sKeys.put(85, "recipients");
      sKeys.put(86, "draft");
      sKeys.put(87, "recipient");
      sKeys.put(88, "inbox");
      sKeys.put(89, "behaviour");
      sKeys.put(90, "behavioursItem");
      sKeys.put(91, "library");
      sKeys.put(92, "attendanceItem");
      sKeys.put(93, "courseName");
      sKeys.put(94, "userImageUrl");
      sKeys.put(95, "discussionRoom");
      sKeys.put(96, "discussionPost");
      sKeys.put(97, "room");
      sKeys.put(98, "skills");
      sKeys.put(99, "badge");
      sKeys.put(100, "education");
      sKeys.put(101, "workexp");
      sKeys.put(102, "eport");
      sKeys.put(103, "skill");
      sKeys.put(104, "publicProfile");
      sKeys.put(105, "details");
      sKeys.put(106, "language");
      sKeys.put(107, "interests");
      sKeys.put(108, "experiences");
      sKeys.put(109, "filterable");
      sKeys.put(110, "threadGroupUser");
      sKeys.put(111, "thread");
      sKeys.put(112, "message");
      sKeys.put(113, "threadGroupInfoUser");
      sKeys.put(114, "surveyItem");
      sKeys.put(115, "assessments");
      sKeys.put(116, "assessmentDetails");
      sKeys.put(117, "ePortfolio");
      sKeys.put(118, "prefs");
      // Last entry, matching BR.course at 119; a property added to BR needs a matching put here.
      sKeys.put(119, "course");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * No entries are ever added, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
