/*
 * Serves as the data binding mapper for this module. Its layout tables are empty, so it creates no
 * bindings: both getDataBinder methods return null for any layout id. It still resolves binding
 * ids to names from a table that is built lazily. It also lists four other mappers for the data
 * binding runtime to use.
 */
package com.dratelin.authentication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup has no entries, so get returns its default 0 for any layoutId and the tag check
    // below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early so that views[0] is never read from a null or empty array.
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
    // The key table is empty, so every non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id missing from the table, for example 25 or any
    // negative id; only ids 0 through 24 map to names.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * Keeping the tables in nested classes delays building them until first use, because Java
   * initializes a class only when it is first accessed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 26 holds the 25 entries, 0 through 24, without resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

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
    }
  }
}
