/*
 * Lets the data-binding runtime create the binding for the row_survey layout, after checking that
 * the inflated view carries the expected tag, and translate tags and property ids through static
 * lookup tables. getDataBinder first turns the outside layout id into a small local code and then
 * picks the binding by that code. collectDependencies names the library mappers this module builds
 * on.
 */
package com.dratelin.surveys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.surveys.databinding.RowSurveyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because the lookup returns 0 for layouts this module doesn't own and
   * getDataBinder treats 0 as not found.
   */
  private static final int LAYOUT_ROWSURVEY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_survey, LAYOUT_ROWSURVEY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout id from another module falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWSURVEY: {
          // The tag must match exactly: a view tagged layout/row_survey_0 gets a
          // RowSurveyBindingImpl, while any other tag on a row_survey view throws instead of
          // returning null.
          if ("layout/row_survey_0".equals(tag)) {
            return new RowSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_survey is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; for a known layout only the first view's tag is checked,
    // and null is returned after that as well.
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
    // Unknown tags give 0, as null tags do; for example, layout/row_survey_0 gives
    // R.layout.row_survey.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the name table, whose keys run from 0 to
    // 25.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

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
      sKeys.put(25, "surveyItem");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same string that getDataBinder compares against the view tag, so the two
      // must change together.
      sKeys.put("layout/row_survey_0", com.dratelin.surveys.R.layout.row_survey);
    }
  }
}
