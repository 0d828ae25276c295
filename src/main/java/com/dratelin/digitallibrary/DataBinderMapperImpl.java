/*
 * Builds data-binding objects for this module's single layout and translates between tag strings,
 * layout ids and property names. getDataBinder turns the layout resource id into a local code,
 * checks the root view's tag and returns RowDigitalLibraryBindingImpl for row_digital_library. For
 * any other layout it returns null. collectDependencies lists other mappers for the caller to
 * consult, and the two nested lookup tables are filled only on their first use.
 */
package com.dratelin.digitallibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local code must be above 0, because SparseIntArray.get returns 0 for keys that are absent.
   */
  private static final int LAYOUT_ROWDIGITALLIBRARY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.digitallibrary.R.layout.row_digital_library, LAYOUT_ROWDIGITALLIBRARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_digital_library yields 1 and the tag check follows; any other id
    // yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is an error here, not a null result, because the tag is what selects
      // the binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWDIGITALLIBRARY: {
          // Only this exact tag string is accepted; any other tag under this layout id throws
          // rather than returning a binding.
          if ("layout/row_digital_library_0".equals(tag)) {
            return new RowDigitalLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_digital_library is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known id whose first view has a tag falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the value meaning no layout.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity equals the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachment.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 30 entries, ids 0 to 29, with 0 as _all; this table is separate from the BR constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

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
      sKeys.put(24, "library");
      sKeys.put(25, "attachment");
      sKeys.put(26, "comment");
      sKeys.put(27, "selectedPosition");
      sKeys.put(28, "currentPosition");
      sKeys.put(29, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the same tag string that getDataBinder requires.
      sKeys.put("layout/row_digital_library_0", com.dratelin.digitallibrary.R.layout.row_digital_library);
    }
  }
}
