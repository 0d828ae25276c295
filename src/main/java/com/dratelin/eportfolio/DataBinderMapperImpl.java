/*
 * Turns an inflated view of one of this module's four data-bound layouts into the matching
 * generated binding class. It first maps the layout resource id to a small local code, then reads
 * the view's tag, which names the resource folder (plain, v24 or v25) the layout came from, and
 * builds the variant class for that folder. Layouts it does not know yield null, so the library
 * can ask the mappers that collectDependencies returns. getLayoutId and convertBrIdToString do the
 * reverse lookups from a tag string and from a local property id.
 */
package com.dratelin.eportfolio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.eportfolio.databinding.FragmentAddEportfolioBindingImpl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingImpl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingV24Impl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingV25Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingImpl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingV24Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingV25Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingImpl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingV24Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingV25Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTADDEPORTFOLIO = 1;

  private static final int LAYOUT_FRAGMENTEPOTFOLIODETAILS = 2;

  private static final int LAYOUT_ROWEPORTFOLIO = 3;

  private static final int LAYOUT_ROWEPORTFOLIOCOMMENT = 4;

  /**
   * Sized for exactly the four layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is what
    // marks a layout as not belonging here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_eportfolio, LAYOUT_FRAGMENTADDEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_potfolio_details, LAYOUT_FRAGMENTEPOTFOLIODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_e_portfolio, LAYOUT_ROWEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_e_portfolio_comment, LAYOUT_ROWEPORTFOLIOCOMMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0, skips this block and ends at the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every data-bound root carries a tag naming its source folder; without it there is no way
      // to tell which variant class to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDEPORTFOLIO: {
          // The add-eportfolio layout has only a plain-folder variant, so any v24 or v25 tag falls
          // through to the exception.
          if ("layout/fragment_add_eportfolio_0".equals(tag)) {
            return new FragmentAddEportfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_eportfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPOTFOLIODETAILS: {
          if ("layout/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingImpl(component, view);
          }
          // Tags are compared exactly, so the order of these checks does not matter. For example,
          // a view inflated from layout-v24 has the tag "layout-v24/fragment_e_potfolio_details_0"
          // and gets the V24 class.
          if ("layout-v24/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingV24Impl(component, view);
          }
          if ("layout-v25/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingV25Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_potfolio_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPORTFOLIO: {
          if ("layout-v25/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingV25Impl(component, view);
          }
          if ("layout-v24/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingV24Impl(component, view);
          }
          if ("layout/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPORTFOLIOCOMMENT: {
          if ("layout/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingImpl(component, view);
          }
          if ("layout-v25/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingV25Impl(component, view);
          }
          if ("layout-v24/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingV24Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_portfolio_comment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both null and empty arrays return null before views[0] is read.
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
    // Three different tags map to one layout id, so each folder variant resolves to the same
    // resource.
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
    // The library also asks these four mappers, so layouts from the base adapters and from the
    // core, data and navigation modules resolve through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 29 leaves room for the 28 entries, numbered 0 to 27 in this table's own order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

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
      sKeys.put(25, "comment");
      sKeys.put(26, "ePortfolio");
      sKeys.put(27, "prefs");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the ten tag strings: one for add-eportfolio and three for each of the other layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_add_eportfolio_0", com.dratelin.eportfolio.R.layout.fragment_add_eportfolio);
      sKeys.put("layout/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v24/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v25/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v25/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout-v24/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
      sKeys.put("layout-v25/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
      sKeys.put("layout-v24/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
    }
  }
}
