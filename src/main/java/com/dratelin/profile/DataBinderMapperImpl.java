/*
 * Turns a layout resource id plus an inflated view into the matching generated binding for the
 * profile layouts, and maps tag strings back to layout ids. getDataBinder first converts the
 * resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the
 * view's tag to equal that layout's root tag before building the binding. getLayoutId runs the
 * other way through InnerLayoutIdLookup, so each of the eleven layouts must appear, with the same
 * tag text, in both static tables and in the switch.
 */
package com.dratelin.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.databinding.BadgeListRowItemBindingImpl;
import com.dratelin.profile.databinding.EducationListRowItemBindingImpl;
import com.dratelin.profile.databinding.EportListRowItemBindingImpl;
import com.dratelin.profile.databinding.ExperiencesListRowItemBindingImpl;
import com.dratelin.profile.databinding.FragmentPersonalBindingImpl;
import com.dratelin.profile.databinding.FragmentPersonalPublicProfileBindingImpl;
import com.dratelin.profile.databinding.InterestsListRowItemBindingImpl;
import com.dratelin.profile.databinding.LanguagesListRowItemBindingImpl;
import com.dratelin.profile.databinding.SkillListRowItemBindingImpl;
import com.dratelin.profile.databinding.SkillsListRowItemBindingImpl;
import com.dratelin.profile.databinding.WorkListRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an unknown key. A
   * layout given 0 would look the same as an unknown id and be skipped by the > 0 test.
   */
  private static final int LAYOUT_BADGELISTROWITEM = 1;

  private static final int LAYOUT_EDUCATIONLISTROWITEM = 2;

  private static final int LAYOUT_EPORTLISTROWITEM = 3;

  private static final int LAYOUT_EXPERIENCESLISTROWITEM = 4;

  private static final int LAYOUT_FRAGMENTPERSONAL = 5;

  private static final int LAYOUT_FRAGMENTPERSONALPUBLICPROFILE = 6;

  private static final int LAYOUT_INTERESTSLISTROWITEM = 7;

  private static final int LAYOUT_LANGUAGESLISTROWITEM = 8;

  private static final int LAYOUT_SKILLLISTROWITEM = 9;

  private static final int LAYOUT_SKILLSLISTROWITEM = 10;

  private static final int LAYOUT_WORKLISTROWITEM = 11;

  /**
   * Capacity 11 matches the eleven puts below; each key is an R.layout id and each value one of
   * the numbers 1 to 11.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are resource ids from com.dratelin.profile.R; values are the local numbers above. The
    // switch below tests only the values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.badge_list_row_item, LAYOUT_BADGELISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.education_list_row_item, LAYOUT_EDUCATIONLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.eport_list_row_item, LAYOUT_EPORTLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.experiences_list_row_item, LAYOUT_EXPERIENCESLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.fragment_personal_public_profile, LAYOUT_FRAGMENTPERSONALPUBLICPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.interests_list_row_item, LAYOUT_INTERESTSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.languages_list_row_item, LAYOUT_LANGUAGESLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.skill_list_row_item, LAYOUT_SKILLLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.skills_list_row_item, LAYOUT_SKILLSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.work_list_row_item, LAYOUT_WORKLISTROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the badge_list_row_item resource id becomes 1 and reaches the first case, while
    // an id not put in the static block yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which binding is built or whether the view is rejected. An untagged view
      // therefore fails here with RuntimeException rather than with the IllegalArgumentException
      // of a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string layout/<name>_0. The test runs as
      // constant.equals(tag), so a tag that is not a String fails it instead of throwing
      // ClassCastException. Every case returns or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_BADGELISTROWITEM: {
          if ("layout/badge_list_row_item_0".equals(tag)) {
            return new BadgeListRowItemBindingImpl(component, view);
          }
          // A view tagged layout/skills_list_row_item_0 but passed with the skill_list_row_item id
          // would end here, since the two strings differ; the message carries the received tag.
          throw new IllegalArgumentException("The tag for badge_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONLISTROWITEM: {
          if ("layout/education_list_row_item_0".equals(tag)) {
            return new EducationListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPORTLISTROWITEM: {
          if ("layout/eport_list_row_item_0".equals(tag)) {
            return new EportListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eport_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCESLISTROWITEM: {
          if ("layout/experiences_list_row_item_0".equals(tag)) {
            return new ExperiencesListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for experiences_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALPUBLICPROFILE: {
          if ("layout/fragment_personal_public_profile_0".equals(tag)) {
            return new FragmentPersonalPublicProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_public_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTSLISTROWITEM: {
          if ("layout/interests_list_row_item_0".equals(tag)) {
            return new InterestsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interests_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESLISTROWITEM: {
          if ("layout/languages_list_row_item_0".equals(tag)) {
            return new LanguagesListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for languages_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLLISTROWITEM: {
          if ("layout/skill_list_row_item_0".equals(tag)) {
            return new SkillListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLSLISTROWITEM: {
          if ("layout/skills_list_row_item_0".equals(tag)) {
            return new SkillsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skills_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLISTROWITEM: {
          if ("layout/work_list_row_item_0".equals(tag)) {
            return new WorkListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is for an id that is not one of the eleven profile
    // layouts, since every case in the switch returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload checks the first view's tag but builds no binding, so even a known profile
    // layout id with a tagged first view returns null.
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
    // A null tag returns 0 without touching the map, since HashMap.get would simply return null
    // for it anyway and the result would be the same.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map and 0 from this method, the same value
    // INTERNAL_LAYOUT_ID_LOOKUP uses for unknown ids; the null check keeps the unboxing from
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id below 0 or above 36 returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances on each call. This is the same list of four mappers as in
    // com.dratelin.notigation.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries 0 to 24 match InnerBrLookup in com.dratelin.notigation number for number. Entries 25
     * to 36 add the profile properties, 37 in all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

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
      // skills is 25 here but 98 in com.dratelin.profile.BR; these keys follow this mapper's own
      // numbering, not the BR values.
      sKeys.put(25, "skills");
      sKeys.put(26, "badge");
      sKeys.put(27, "education");
      sKeys.put(28, "workexp");
      sKeys.put(29, "eport");
      sKeys.put(30, "skill");
      sKeys.put(31, "publicProfile");
      sKeys.put(32, "details");
      sKeys.put(33, "language");
      sKeys.put(34, "interests");
      // user is 35 here, placed between interests and experiences, while BR gives user 12.
      sKeys.put(35, "user");
      sKeys.put(36, "experiences");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag test in getDataBinder: each tag maps to the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP turns into the case accepting that same string. So the id from
     * getLayoutId(tag), passed back to getDataBinder with a view carrying that tag, reaches a case
     * that accepts it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Tag strings here must match the switch literals character for character, since equals is
      // case-sensitive. A layout missing from this table gets 0 from getLayoutId even when
      // getDataBinder accepts it.
      sKeys.put("layout/badge_list_row_item_0", com.dratelin.profile.R.layout.badge_list_row_item);
      sKeys.put("layout/education_list_row_item_0", com.dratelin.profile.R.layout.education_list_row_item);
      sKeys.put("layout/eport_list_row_item_0", com.dratelin.profile.R.layout.eport_list_row_item);
      sKeys.put("layout/experiences_list_row_item_0", com.dratelin.profile.R.layout.experiences_list_row_item);
      sKeys.put("layout/fragment_personal_0", com.dratelin.profile.R.layout.fragment_personal);
      sKeys.put("layout/fragment_personal_public_profile_0", com.dratelin.profile.R.layout.fragment_personal_public_profile);
      sKeys.put("layout/interests_list_row_item_0", com.dratelin.profile.R.layout.interests_list_row_item);
      sKeys.put("layout/languages_list_row_item_0", com.dratelin.profile.R.layout.languages_list_row_item);
      sKeys.put("layout/skill_list_row_item_0", com.dratelin.profile.R.layout.skill_list_row_item);
      sKeys.put("layout/skills_list_row_item_0", com.dratelin.profile.R.layout.skills_list_row_item);
      sKeys.put("layout/work_list_row_item_0", com.dratelin.profile.R.layout.work_list_row_item);
    }
  }
}
