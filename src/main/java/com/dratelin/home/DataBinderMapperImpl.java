/*
 * Connects this module's layout resources to their data-binding classes. getDataBinder turns an
 * incoming layout resource id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one tag string expected for that layout, and only then
 * builds the matching binding; layouts it does not know produce null. getLayoutId runs the reverse
 * lookup from tag string to layout id, and convertBrIdToString maps binding-variable ids to their
 * names. Both reverse lookups read tables held in nested classes, which the JVM initializes on
 * first use. collectDependencies supplies the mappers of the modules this one builds on.
 */
package com.dratelin.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.databinding.FragmentAdminHomeBindingImpl;
import com.dratelin.home.databinding.FragmentGuardianHomeBindingImpl;
import com.dratelin.home.databinding.FragmentOtherRolesHomeBindingImpl;
import com.dratelin.home.databinding.FragmentStudentHomeBindingImpl;
import com.dratelin.home.databinding.FragmentTeacherHomeBindingImpl;
import com.dratelin.home.databinding.RowAllSchoolActiveUserBindingImpl;
import com.dratelin.home.databinding.RowContentStatisticsBindingImpl;
import com.dratelin.home.databinding.RowDailyUpcomingVcrBindingImpl;
import com.dratelin.home.databinding.RowDashboardShortcutBindingImpl;
import com.dratelin.home.databinding.RowSchoolActiveSectionBindingImpl;
import com.dratelin.home.databinding.RowSchoolActiveUserBindingImpl;
import com.dratelin.home.databinding.RowSchoolAmbassadorBindingImpl;
import com.dratelin.home.databinding.RowSchoolGroupActiveUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys run from 1 to 13 with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for an absent key, so getDataBinder reads 0 as "not a layout of this module". Adding
   * a layout takes a new unused positive key, a put in the static block, a case in the switch, and
   * a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTADMINHOME = 1;

  private static final int LAYOUT_FRAGMENTGUARDIANHOME = 2;

  private static final int LAYOUT_FRAGMENTOTHERROLESHOME = 3;

  private static final int LAYOUT_FRAGMENTSTUDENTHOME = 4;

  private static final int LAYOUT_FRAGMENTTEACHERHOME = 5;

  private static final int LAYOUT_ROWALLSCHOOLACTIVEUSER = 6;

  private static final int LAYOUT_ROWCONTENTSTATISTICS = 7;

  private static final int LAYOUT_ROWDAILYUPCOMINGVCR = 8;

  private static final int LAYOUT_ROWDASHBOARDSHORTCUT = 9;

  private static final int LAYOUT_ROWSCHOOLACTIVESECTION = 10;

  private static final int LAYOUT_ROWSCHOOLACTIVEUSER = 11;

  private static final int LAYOUT_ROWSCHOOLAMBASSADOR = 12;

  private static final int LAYOUT_ROWSCHOOLGROUPACTIVEUSER = 13;

  /**
   * Keyed by the R.layout resource id, with the local key from the constants above as the value.
   * The initial capacity of 13 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout resource gets exactly one local key, and that key must match the case label that
    // builds its binding in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_admin_home, LAYOUT_FRAGMENTADMINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_guardian_home, LAYOUT_FRAGMENTGUARDIANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_other_roles_home, LAYOUT_FRAGMENTOTHERROLESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_student_home, LAYOUT_FRAGMENTSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_teacher_home, LAYOUT_FRAGMENTTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_all_school_active_user, LAYOUT_ROWALLSCHOOLACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_content_statistics, LAYOUT_ROWCONTENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_daily_upcoming_vcr, LAYOUT_ROWDAILYUPCOMINGVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_dashboard_shortcut, LAYOUT_ROWDASHBOARDSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_school_active_section, LAYOUT_ROWSCHOOLACTIVESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_school_active_user, LAYOUT_ROWSCHOOLACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_school_ambassador, LAYOUT_ROWSCHOOLAMBASSADOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_school_group_active_user, LAYOUT_ROWSCHOOLGROUPACTIVEUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id missing from the table yields 0 here, so it skips all checks and falls through
    // to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error, not a null result. The caller asked for a
      // layout this module owns, but the view cannot be confirmed as coming from it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADMINHOME: {
          // Example: a layoutId of R.layout.row_school_ambassador looks up to 12 and lands in that
          // layout's case. A tag of "layout/row_school_ambassador_0" builds
          // RowSchoolAmbassadorBindingImpl. Any other tag, such as
          // "layout/row_school_active_user_0", throws IllegalArgumentException with the received
          // tag in the message. The literal goes first in equals, so a non-String tag simply
          // compares unequal.
          if ("layout/fragment_admin_home_0".equals(tag)) {
            return new FragmentAdminHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDIANHOME: {
          if ("layout/fragment_guardian_home_0".equals(tag)) {
            return new FragmentGuardianHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guardian_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERROLESHOME: {
          if ("layout/fragment_other_roles_home_0".equals(tag)) {
            return new FragmentOtherRolesHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_roles_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTHOME: {
          if ("layout/fragment_student_home_0".equals(tag)) {
            return new FragmentStudentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERHOME: {
          if ("layout/fragment_teacher_home_0".equals(tag)) {
            return new FragmentTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALLSCHOOLACTIVEUSER: {
          if ("layout/row_all_school_active_user_0".equals(tag)) {
            return new RowAllSchoolActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_all_school_active_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTENTSTATISTICS: {
          if ("layout/row_content_statistics_0".equals(tag)) {
            return new RowContentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYUPCOMINGVCR: {
          if ("layout/row_daily_upcoming_vcr_0".equals(tag)) {
            return new RowDailyUpcomingVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_upcoming_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDSHORTCUT: {
          if ("layout/row_dashboard_shortcut_0".equals(tag)) {
            return new RowDashboardShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLACTIVESECTION: {
          if ("layout/row_school_active_section_0".equals(tag)) {
            return new RowSchoolActiveSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_active_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLACTIVEUSER: {
          if ("layout/row_school_active_user_0".equals(tag)) {
            return new RowSchoolActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_active_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLAMBASSADOR: {
          if ("layout/row_school_ambassador_0".equals(tag)) {
            return new RowSchoolAmbassadorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_ambassador is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLGROUPACTIVEUSER: {
          if ("layout/row_school_group_active_user_0".equals(tag)) {
            return new RowSchoolGroupActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_group_active_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own. Every known key either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only for layouts found in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      if(views[0].getTag() == null) {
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
    // Unboxing happens only after the null check, because a missing key yields null from
    // HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new com.dortevo.screenshot.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names keyed by their integer ids. It is a nested class, so the
   * table is filled the first time convertBrIdToString reads sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Ids must stay consistent with the ids the binding classes use for their variables, or
      // convertBrIdToString will report the wrong name for an id.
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
      sKeys.put(33, "vcrItem");
      sKeys.put(34, "schoolAmbassador");
      sKeys.put(35, "shortcut");
      sKeys.put(36, "topScoresSchool");
      sKeys.put(37, "isGlobalSchool");
      sKeys.put(38, "topScoresSchoolGroup");
      sKeys.put(39, "user");
      sKeys.put(40, "activeSection");
      sKeys.put(41, "statistics");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of local key. Each tag
     * must match, character for character, the string tested in the corresponding getDataBinder
     * case, or getLayoutId and getDataBinder will disagree about which layout a tag belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_admin_home_0", com.dratelin.home.R.layout.fragment_admin_home);
      sKeys.put("layout/fragment_guardian_home_0", com.dratelin.home.R.layout.fragment_guardian_home);
      sKeys.put("layout/fragment_other_roles_home_0", com.dratelin.home.R.layout.fragment_other_roles_home);
      sKeys.put("layout/fragment_student_home_0", com.dratelin.home.R.layout.fragment_student_home);
      sKeys.put("layout/fragment_teacher_home_0", com.dratelin.home.R.layout.fragment_teacher_home);
      sKeys.put("layout/row_all_school_active_user_0", com.dratelin.home.R.layout.row_all_school_active_user);
      sKeys.put("layout/row_content_statistics_0", com.dratelin.home.R.layout.row_content_statistics);
      sKeys.put("layout/row_daily_upcoming_vcr_0", com.dratelin.home.R.layout.row_daily_upcoming_vcr);
      sKeys.put("layout/row_dashboard_shortcut_0", com.dratelin.home.R.layout.row_dashboard_shortcut);
      sKeys.put("layout/row_school_active_section_0", com.dratelin.home.R.layout.row_school_active_section);
      sKeys.put("layout/row_school_active_user_0", com.dratelin.home.R.layout.row_school_active_user);
      sKeys.put("layout/row_school_ambassador_0", com.dratelin.home.R.layout.row_school_ambassador);
      sKeys.put("layout/row_school_group_active_user_0", com.dratelin.home.R.layout.row_school_group_active_user);
    }
  }
}
