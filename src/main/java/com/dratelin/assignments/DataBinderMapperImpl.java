/*
 * Resolves data binding requests for seventeen layouts. A layout resource id is turned into a
 * small local number, the root view's tag is checked against an exact "layout/<name>_0" string,
 * and the matching binding class is built. Two reverse tables map such tags back to layout
 * resource ids and map local variable ids back to their names. Layouts and ids this class does not
 * know yield null or 0, and collectDependencies lists the mappers of other modules that the
 * library consults as well.
 */
package com.dratelin.assignments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.databinding.FragmentAddAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentAssignmentDetailsBindingImpl;
import com.dratelin.assignments.databinding.FragmentEssayBindingImpl;
import com.dratelin.assignments.databinding.FragmentFillBlankBindingImpl;
import com.dratelin.assignments.databinding.FragmentHotspotBindingImpl;
import com.dratelin.assignments.databinding.FragmentMatchingBindingImpl;
import com.dratelin.assignments.databinding.FragmentMultipleChoiceBindingImpl;
import com.dratelin.assignments.databinding.FragmentMultipleSelectBindingImpl;
import com.dratelin.assignments.databinding.FragmentSloveAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentTrueFalseBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerCheckBoxBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerRadioButtonBindingImpl;
import com.dratelin.assignments.databinding.RowAssignmentsBindingImpl;
import com.dratelin.assignments.databinding.RowExamBindingImpl;
import com.dratelin.assignments.databinding.RowFillBlankBindingImpl;
import com.dratelin.assignments.databinding.RowMatchingBindingImpl;
import com.dratelin.assignments.databinding.RowQuestionsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup method answers an unknown layout, tag or id with null or 0 rather than throwing. It
 * throws only when a known layout's view has no tag, or, in the single-view method, a tag that
 * does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because 0 is what SparseIntArray.get returns for an absent
   * key, and the dispatch below treats 0 as not handled.
   */
  private static final int LAYOUT_FRAGMENTADDASSIGNMENT = 1;

  private static final int LAYOUT_FRAGMENTASSIGNMENTDETAILS = 2;

  private static final int LAYOUT_FRAGMENTESSAY = 3;

  private static final int LAYOUT_FRAGMENTFILLBLANK = 4;

  private static final int LAYOUT_FRAGMENTHOTSPOT = 5;

  private static final int LAYOUT_FRAGMENTMATCHING = 6;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOICE = 7;

  private static final int LAYOUT_FRAGMENTMULTIPLESELECT = 8;

  private static final int LAYOUT_FRAGMENTSLOVEASSIGNMENT = 9;

  private static final int LAYOUT_FRAGMENTTRUEFALSE = 10;

  private static final int LAYOUT_ROWANSWERCHECKBOX = 11;

  private static final int LAYOUT_ROWANSWERRADIOBUTTON = 12;

  private static final int LAYOUT_ROWASSIGNMENTS = 13;

  private static final int LAYOUT_ROWEXAM = 14;

  private static final int LAYOUT_ROWFILLBLANK = 15;

  private static final int LAYOUT_ROWMATCHING = 16;

  private static final int LAYOUT_ROWQUESTIONSLIST = 17;

  /**
   * Maps a layout resource id to its local number from 1 to 17. The initial capacity matches the
   * seventeen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. A layout missing here
    // is treated as unknown by both getDataBinder methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_assignment, LAYOUT_FRAGMENTADDASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignment_details, LAYOUT_FRAGMENTASSIGNMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_essay, LAYOUT_FRAGMENTESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_blank, LAYOUT_FRAGMENTFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotspot, LAYOUT_FRAGMENTHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching, LAYOUT_FRAGMENTMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_choice, LAYOUT_FRAGMENTMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_select, LAYOUT_FRAGMENTMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slove_assignment, LAYOUT_FRAGMENTSLOVEASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_true_false, LAYOUT_FRAGMENTTRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_answer_check_box, LAYOUT_ROWANSWERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_answer_radio_button, LAYOUT_ROWANSWERRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assignments, LAYOUT_ROWASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exam, LAYOUT_ROWEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fill_blank, LAYOUT_ROWFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_matching, LAYOUT_ROWMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_questions_list, LAYOUT_ROWQUESTIONSLIST);
  }

  /**
   * Single-view entry point. The layout resource id picks a case, and the view's tag must confirm
   * it before the binding is constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id missing from the table this yields 0, so the whole switch is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared against an exact string below. A view with no tag fails at once with a
      // RuntimeException instead of reaching that comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDASSIGNMENT: {
          // Example: R.layout.fragment_add_assignment maps to local number 1, and only the tag
          // "layout/fragment_add_assignment_0" is accepted. Any other tag, such as one naming a
          // different layout, ends in the IllegalArgumentException below, which quotes the tag it
          // received.
          if ("layout/fragment_add_assignment_0".equals(tag)) {
            return new FragmentAddAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNMENTDETAILS: {
          // Calling equals on the literal means a tag that is not a String never matches. The same
          // pattern repeats in every case.
          if ("layout/fragment_assignment_details_0".equals(tag)) {
            return new FragmentAssignmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESSAY: {
          if ("layout/fragment_essay_0".equals(tag)) {
            return new FragmentEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLBLANK: {
          if ("layout/fragment_fill_blank_0".equals(tag)) {
            return new FragmentFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTSPOT: {
          if ("layout/fragment_hotspot_0".equals(tag)) {
            return new FragmentHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHING: {
          if ("layout/fragment_matching_0".equals(tag)) {
            return new FragmentMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLECHOICE: {
          if ("layout/fragment_multiple_choice_0".equals(tag)) {
            return new FragmentMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLESELECT: {
          if ("layout/fragment_multiple_select_0".equals(tag)) {
            return new FragmentMultipleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLOVEASSIGNMENT: {
          // The literal and the binding class keep the spelling slove used in the layout name, and
          // the tag must match it exactly.
          if ("layout/fragment_slove_assignment_0".equals(tag)) {
            return new FragmentSloveAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slove_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUEFALSE: {
          if ("layout/fragment_true_false_0".equals(tag)) {
            return new FragmentTrueFalseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANSWERCHECKBOX: {
          if ("layout/row_answer_check_box_0".equals(tag)) {
            return new RowAnswerCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANSWERRADIOBUTTON: {
          if ("layout/row_answer_radio_button_0".equals(tag)) {
            return new RowAnswerRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSIGNMENTS: {
          if ("layout/row_assignments_0".equals(tag)) {
            return new RowAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assignments is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXAM: {
          if ("layout/row_exam_0".equals(tag)) {
            return new RowExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILLBLANK: {
          if ("layout/row_fill_blank_0".equals(tag)) {
            return new RowFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMATCHING: {
          if ("layout/row_matching_0".equals(tag)) {
            return new RowMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONSLIST: {
          if ("layout/row_questions_list_0".equals(tag)) {
            return new RowQuestionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_questions_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, because every known id either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout in the table. A missing tag
      // throws as it does in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag string gives back the layout resource id. For example,
   * "layout/row_exam_0" yields R.layout.row_exam, while null or an unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns null for unknown tags. Testing for null before unboxing returns 0 in that
    // case instead of throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the name for a local variable id: 33 gives "position" and 0 gives "_all". Ids
    // outside 0 to 34 are not in the table, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, naming the binding mappers of the base adapters library and
   * five other modules in this fixed order. The data binding library consults these mappers for
   * layouts and ids that this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initialises it, and so fills its table, only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 34, each mapped to one variable name, and 0 is _all as in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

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
      sKeys.put(23, "filterable");
      sKeys.put(24, "selectedPosition");
      sKeys.put(25, "currentPosition");
      sKeys.put(26, "text");
      sKeys.put(27, "settings");
      sKeys.put(28, "assignmentDetails");
      sKeys.put(29, "question");
      sKeys.put(30, "assignment");
      sKeys.put(31, "assignmentsItem");
      sKeys.put(32, "currentRole");
      sKeys.put(33, "position");
      sKeys.put(34, "choice");
    }
  }

  /**
   * Holder for the tag-to-layout table, likewise built only on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Seventeen entries, one per tag accepted in getDataBinder. Each tag string here must stay
     * identical to the literal in the matching case above, or getLayoutId and getDataBinder will
     * disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/fragment_add_assignment_0", com.dratelin.assignments.R.layout.fragment_add_assignment);
      sKeys.put("layout/fragment_assignment_details_0", com.dratelin.assignments.R.layout.fragment_assignment_details);
      sKeys.put("layout/fragment_essay_0", com.dratelin.assignments.R.layout.fragment_essay);
      sKeys.put("layout/fragment_fill_blank_0", com.dratelin.assignments.R.layout.fragment_fill_blank);
      sKeys.put("layout/fragment_hotspot_0", com.dratelin.assignments.R.layout.fragment_hotspot);
      sKeys.put("layout/fragment_matching_0", com.dratelin.assignments.R.layout.fragment_matching);
      sKeys.put("layout/fragment_multiple_choice_0", com.dratelin.assignments.R.layout.fragment_multiple_choice);
      sKeys.put("layout/fragment_multiple_select_0", com.dratelin.assignments.R.layout.fragment_multiple_select);
      sKeys.put("layout/fragment_slove_assignment_0", com.dratelin.assignments.R.layout.fragment_slove_assignment);
      sKeys.put("layout/fragment_true_false_0", com.dratelin.assignments.R.layout.fragment_true_false);
      sKeys.put("layout/row_answer_check_box_0", com.dratelin.assignments.R.layout.row_answer_check_box);
      sKeys.put("layout/row_answer_radio_button_0", com.dratelin.assignments.R.layout.row_answer_radio_button);
      sKeys.put("layout/row_assignments_0", com.dratelin.assignments.R.layout.row_assignments);
      sKeys.put("layout/row_exam_0", com.dratelin.assignments.R.layout.row_exam);
      sKeys.put("layout/row_fill_blank_0", com.dratelin.assignments.R.layout.row_fill_blank);
      sKeys.put("layout/row_matching_0", com.dratelin.assignments.R.layout.row_matching);
      sKeys.put("layout/row_questions_list_0", com.dratelin.assignments.R.layout.row_questions_list);
    }
  }
}
