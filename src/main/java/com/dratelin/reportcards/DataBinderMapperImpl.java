/*
 * Maps this module's two data-binding layouts to their generated binding classes and answers the
 * reverse lookups that data binding needs. getDataBinder turns a layout resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and constructs the
 * matching binding. getLayoutId goes from a tag string back to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString goes from a property id to its name through
 * InnerBrLookup. collectDependencies lists the mappers of other modules, so layouts this class
 * does not know can be resolved by them. Every table is filled once in a static initializer and is
 * only read afterwards.
 */
package com.dratelin.reportcards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.reportcards.databinding.FragmentReportCardDetailsBindingImpl;
import com.dratelin.reportcards.databinding.RowReportCardsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTREPORTCARDDETAILS = 1;

  private static final int LAYOUT_ROWREPORTCARDS = 2;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key; the > 0
   * checks below rely on that to recognise layouts that belong elsewhere.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.reportcards.R.layout.fragment_report_card_details, LAYOUT_FRAGMENTREPORTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.reportcards.R.layout.row_report_cards, LAYOUT_ROWREPORTCARDS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only way to tell which layout variant the view was inflated from, so an
      // untagged view is treated as an error instead of being guessed at.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREPORTCARDDETAILS: {
          // The tag must be exactly the string for variant 0; a view from any other variant of the
          // same layout gets an IllegalArgumentException instead of a wrong binding.
          if ("layout/fragment_report_card_details_0".equals(tag)) {
            return new FragmentReportCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPORTCARDS: {
          if ("layout/row_report_cards_0".equals(tag)) {
            return new RowReportCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_report_cards is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup, for example a layout owned by another
    // module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles multi-root layouts. A null or empty array yields null at once, and for a known
    // layout only the first view's tag is checked. Neither layout here has a multi-root binding,
    // so every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Tags that are not in the table, such as those of other modules' layouts, give 0 instead of
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 26 resolve to names; any other id makes SparseArray.get return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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
      sKeys.put(25, "reportCardItem");
      sKeys.put(26, "report");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_report_card_details_0", com.dratelin.reportcards.R.layout.fragment_report_card_details);
      sKeys.put("layout/row_report_cards_0", com.dratelin.reportcards.R.layout.row_report_cards);
    }
  }
}
