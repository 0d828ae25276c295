/*
 * Connects this module's layouts and view tags to data-binding classes. getDataBinder looks up the
 * layout id, checks the root view's tag and builds a RowAnnouncementsBindingImpl for
 * row_announcements, and it returns null for layouts it does not know. getLayoutId turns a tag
 * back into a layout resource, convertBrIdToString turns a numeric id into a property name, and
 * collectDependencies lists the mappers from the other modules.
 */
package com.dratelin.announcements;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.announcements.databinding.RowAnnouncementsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ROWANNOUNCEMENTS = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why LAYOUT_ROWANNOUNCEMENTS starts at
   * 1 and the check "> 0" means the layout is known.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_announcements, LAYOUT_ROWANNOUNCEMENTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag is an error for a known layout, because the tag selects which binding
      // class applies.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWANNOUNCEMENTS: {
          // Only the exact tag "layout/row_announcements_0" is accepted. Any other tag on this
          // layout throws IllegalArgumentException showing the tag received.
          if ("layout/row_announcements_0".equals(tag)) {
            return new RowAnnouncementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_announcements is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For a known layout an untagged first view throws, but a
    // tagged one still falls through to null, because no layout here is built from several roots.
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
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, meaning anything outside 0 to 25.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nested static holders are initialised only on first access, so this map and the id table
     * below are built only when getLayoutId or convertBrIdToString first runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_announcements_0", R.layout.row_announcements);
    }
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
      sKeys.put(25, "announcemetItem");
    }
  }
}
