/*
 * Works out which binding class to build for an inflated layout view. getDataBinder turns a layout
 * resource id into one of seven local codes through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag string and constructs the matching BindingImpl. getLayoutId goes the other way, from
 * a tag string to a resource id, and convertBrIdToString turns a numeric variable id into its
 * name. Both read nested holder tables that are initialized on first use. collectDependencies
 * lists six further mappers from the library and other modules.
 */
package com.calrolix.vcr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.databinding.FragmentAddVcrBindingImpl;
import com.calrolix.vcr.databinding.FragmentLectureBindingImpl;
import com.calrolix.vcr.databinding.RowLectureBindingImpl;
import com.calrolix.vcr.databinding.RowListTeacherBindingImpl;
import com.calrolix.vcr.databinding.RowTeacherListBindingImpl;
import com.calrolix.vcr.databinding.RowVcrBindingImpl;
import com.calrolix.vcr.databinding.RowVendorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not handle. A code of 0 here would make
   * that layout unreachable.
   */
  private static final int LAYOUT_FRAGMENTADDVCR = 1;

  private static final int LAYOUT_FRAGMENTLECTURE = 2;

  private static final int LAYOUT_ROWLECTURE = 3;

  private static final int LAYOUT_ROWLISTTEACHER = 4;

  private static final int LAYOUT_ROWTEACHERLIST = 5;

  private static final int LAYOUT_ROWVCR = 6;

  private static final int LAYOUT_ROWVENDOR = 7;

  /**
   * Keys are R.layout resource ids and values are the codes above. The static block below fills it
   * once, when the class is initialized, and after that it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_vcr, LAYOUT_FRAGMENTADDVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture, LAYOUT_FRAGMENTLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrolix.vcr.R.layout.row_lecture, LAYOUT_ROWLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrolix.vcr.R.layout.row_list_teacher, LAYOUT_ROWLISTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrolix.vcr.R.layout.row_teacher_list, LAYOUT_ROWTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrolix.vcr.R.layout.row_vcr, LAYOUT_ROWVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrolix.vcr.R.layout.row_vendor, LAYOUT_ROWVENDOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.row_vcr the lookup gives 6, so the switch reaches the LAYOUT_ROWVCR
    // case. For any layout not registered above it gives 0, and the method returns null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null, so a view
      // inflated without its binding tag fails here at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDVCR: {
          // The tag must equal this exact string. Any other tag on a known layout throws
          // IllegalArgumentException, naming the tag received, rather than returning null.
          if ("layout/fragment_add_vcr_0".equals(tag)) {
            return new FragmentAddVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURE: {
          if ("layout/fragment_lecture_0".equals(tag)) {
            return new FragmentLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLECTURE: {
          if ("layout/row_lecture_0".equals(tag)) {
            return new RowLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTTEACHER: {
          if ("layout/row_list_teacher_0".equals(tag)) {
            return new RowListTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEACHERLIST: {
          if ("layout/row_teacher_list_0".equals(tag)) {
            return new RowTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVCR: {
          if ("layout/row_vcr_0".equals(tag)) {
            return new RowVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVENDOR: {
          if ("layout/row_vendor_0".equals(tag)) {
            return new RowVendorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vendor is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and only for null. No case builds
    // a binding from several root views, so this overload always ends in null or an exception.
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
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for a tag
    // missing from InnerLayoutIdLookup. Such a tag, like a null tag, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 38 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. Each call makes new instances and returns
    // them in the order shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 39 names under ids 0 to 38 in a 40-slot array. Being a nested static class, it is
     * initialized only when convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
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
      sKeys.put(34, "vendor");
      sKeys.put(35, "lectureHandlers");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "addVcrFragment");
      sKeys.put(38, "lecture");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, each mapped to its
     * R.layout id, so getLayoutId and getDataBinder accept the same tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_add_vcr_0", com.calrolix.vcr.R.layout.fragment_add_vcr);
      sKeys.put("layout/fragment_lecture_0", com.calrolix.vcr.R.layout.fragment_lecture);
      sKeys.put("layout/row_lecture_0", com.calrolix.vcr.R.layout.row_lecture);
      sKeys.put("layout/row_list_teacher_0", com.calrolix.vcr.R.layout.row_list_teacher);
      sKeys.put("layout/row_teacher_list_0", com.calrolix.vcr.R.layout.row_teacher_list);
      sKeys.put("layout/row_vcr_0", com.calrolix.vcr.R.layout.row_vcr);
      sKeys.put("layout/row_vendor_0", com.calrolix.vcr.R.layout.row_vendor);
    }
  }
}
