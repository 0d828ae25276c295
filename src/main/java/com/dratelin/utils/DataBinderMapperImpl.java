/*
 * Maps this module's seven layout resources to their generated binding classes, so data binding
 * can turn an inflated view into a typed binding object. getDataBinder translates the resource ID
 * into a local constant through a static table, then checks the root view's tag before creating
 * the matching Impl class. getLayoutId goes the other way, from a tag string to a resource ID.
 * convertBrIdToString turns a property number into its name. collectDependencies names four
 * further mappers, so lookups can also cover bindings that live in other modules.
 */
package com.dratelin.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.databinding.FragmentAlertDialogBindingImpl;
import com.dratelin.utils.databinding.FragmentDateBottomSheetBindingImpl;
import com.dratelin.utils.databinding.FragmentListBottomSheetBindingImpl;
import com.dratelin.utils.databinding.FragmentMessageBottomSheetBindingImpl;
import com.dratelin.utils.databinding.FragmentTimeBottomSheetBindingImpl;
import com.dratelin.utils.databinding.RowListBindingImpl;
import com.dratelin.utils.databinding.RowListBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTALERTDIALOG = 1;

  private static final int LAYOUT_FRAGMENTDATEBOTTOMSHEET = 2;

  private static final int LAYOUT_FRAGMENTLISTBOTTOMSHEET = 3;

  private static final int LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET = 4;

  private static final int LAYOUT_FRAGMENTTIMEBOTTOMSHEET = 5;

  private static final int LAYOUT_ROWLIST = 6;

  private static final int LAYOUT_ROWLISTBOTTOMSHEET = 7;

  /**
   * Sized for the seven layouts put into it by the static block below. It is filled once, when the
   * class is initialized, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_bottom_sheet, LAYOUT_FRAGMENTDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_bottom_sheet, LAYOUT_FRAGMENTLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_bottom_sheet, LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_bottom_sheet, LAYOUT_FRAGMENTTIMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list, LAYOUT_ROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_bottom_sheet, LAYOUT_ROWLISTBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view with no tag throws even when a matching
      // binding class exists.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALERTDIALOG: {
          // The layout name plus the "_0" suffix must match exactly. A tag written for another
          // layout, or with another suffix, throws IllegalArgumentException instead of falling
          // through to null.
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new FragmentAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEBOTTOMSHEET: {
          if ("layout/fragment_date_bottom_sheet_0".equals(tag)) {
            return new FragmentDateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTBOTTOMSHEET: {
          if ("layout/fragment_list_bottom_sheet_0".equals(tag)) {
            return new FragmentListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET: {
          if ("layout/fragment_message_bottom_sheet_0".equals(tag)) {
            return new FragmentMessageBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEBOTTOMSHEET: {
          if ("layout/fragment_time_bottom_sheet_0".equals(tag)) {
            return new FragmentTimeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIST: {
          if ("layout/row_list_0".equals(tag)) {
            return new RowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTBOTTOMSHEET: {
          if ("layout/row_list_bottom_sheet_0".equals(tag)) {
            return new RowListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout ID. This covers every ID missing from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this table is built only the first time convertBrIdToString touches
   * sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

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
      sKeys.put(25, "selectable");
      sKeys.put(26, "dateBottomSheetFragment");
      sKeys.put(27, "messageBottomSheetHandler");
      sKeys.put(28, "messageBottomSheetFragmentArgs");
      sKeys.put(29, "title");
      sKeys.put(30, "alertDialogFragmentArgs");
      sKeys.put(31, "alertDialogHandler");
      sKeys.put(32, "timeBottomSheetFragment");
    }
  }

  /**
   * Built lazily in the same way, on the first getLayoutId call with a non-null tag. Its keys are
   * the same tag strings that getDataBinder compares against, so both methods agree on which tag
   * belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog);
      sKeys.put("layout/fragment_date_bottom_sheet_0", R.layout.fragment_date_bottom_sheet);
      sKeys.put("layout/fragment_list_bottom_sheet_0", R.layout.fragment_list_bottom_sheet);
      sKeys.put("layout/fragment_message_bottom_sheet_0", R.layout.fragment_message_bottom_sheet);
      sKeys.put("layout/fragment_time_bottom_sheet_0", R.layout.fragment_time_bottom_sheet);
      sKeys.put("layout/row_list_0", R.layout.row_list);
      sKeys.put("layout/row_list_bottom_sheet_0", R.layout.row_list_bottom_sheet);
    }
  }
}
