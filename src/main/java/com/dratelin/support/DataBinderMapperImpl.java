/*
 * Turns inflated support screens into their generated binding objects for Android data binding. A
 * resource layout id is first mapped to a small local number from 1 to 6; getDataBinder then
 * checks that the view's tag names the same layout, in the form layout/<name>_0, and constructs
 * the matching binding class. getLayoutId goes the other way, from such a tag to the resource id,
 * and convertBrIdToString names property ids 0 to 27. Layouts and properties not handled here are
 * covered by the mappers listed in collectDependencies, the storage one among them.
 */
package com.dratelin.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.databinding.FragmentAddSupportTicketBindingImpl;
import com.dratelin.support.databinding.FragmentSupportDetailsBindingImpl;
import com.dratelin.support.databinding.RowSupportAttachmentBindingImpl;
import com.dratelin.support.databinding.RowSupportBindingImpl;
import com.dratelin.support.databinding.RowSupportCommentBindingImpl;
import com.dratelin.support.databinding.SectionSupportDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this package.
   */
  private static final int LAYOUT_FRAGMENTADDSUPPORTTICKET = 1;

  private static final int LAYOUT_FRAGMENTSUPPORTDETAILS = 2;

  private static final int LAYOUT_ROWSUPPORT = 3;

  private static final int LAYOUT_ROWSUPPORTATTACHMENT = 4;

  private static final int LAYOUT_ROWSUPPORTCOMMENT = 5;

  private static final int LAYOUT_SECTIONSUPPORTDETAILS = 6;

  /**
   * Filled once in the static block below with the six support layouts; after class loading it is
   * only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_support_ticket, LAYOUT_FRAGMENTADDSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_details, LAYOUT_FRAGMENTSUPPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support, LAYOUT_ROWSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_attachment, LAYOUT_ROWSUPPORTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_comment, LAYOUT_ROWSUPPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_support_details, LAYOUT_SECTIONSUPPORTDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.row_support gives 3, while a layout id from another package gives 0, which
    // skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only checked for layouts of this package; a view of one of these layouts that carries no
      // tag fails here instead of being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: the lookup only ever yields 1 to 6, each with its own case,
      // and each case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDSUPPORTTICKET: {
          // The tag is compared with equals on the expected string, so a non-String tag or one for
          // another layout variant, such as a _1 suffix, falls through to the exception below.
          if ("layout/fragment_add_support_ticket_0".equals(tag)) {
            return new FragmentAddSupportTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_support_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTDETAILS: {
          if ("layout/fragment_support_details_0".equals(tag)) {
            return new FragmentSupportDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORT: {
          if ("layout/row_support_0".equals(tag)) {
            return new RowSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTATTACHMENT: {
          if ("layout/row_support_attachment_0".equals(tag)) {
            return new RowSupportAttachmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTCOMMENT: {
          if ("layout/row_support_comment_0".equals(tag)) {
            return new RowSupportCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSUPPORTDETAILS: {
          if ("layout/section_support_details_0".equals(tag)) {
            return new SectionSupportDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_support_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the six support layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for support layouts; after that this
      // variant returns null for every input.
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
    // A tag not in the table, for example layout/row_support_1, gives 0, the same result as a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names keys 0 to 27, for example 26 gives supportTickets; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, including the one from
    // com.dratelin.storage.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list is built anew on each call, so every call returns fresh mapper instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built when convertBrIdToString first touches it, not
   * when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 28 entries with keys 0 to 27. The first 25 match the table in
     * com.dratelin.storage.DataBinderMapperImpl, and keys 25 to 27 add attachment, supportTickets
     * and comment.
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
      sKeys.put(25, "attachment");
      sKeys.put(26, "supportTickets");
      sKeys.put(27, "comment");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the switch above: each tag accepted by getDataBinder maps to its
     * resource layout id, and this holder class is initialized only when getLayoutId first reads
     * it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_add_support_ticket_0", com.dratelin.support.R.layout.fragment_add_support_ticket);
      sKeys.put("layout/fragment_support_details_0", com.dratelin.support.R.layout.fragment_support_details);
      sKeys.put("layout/row_support_0", com.dratelin.support.R.layout.row_support);
      sKeys.put("layout/row_support_attachment_0", com.dratelin.support.R.layout.row_support_attachment);
      sKeys.put("layout/row_support_comment_0", com.dratelin.support.R.layout.row_support_comment);
      sKeys.put("layout/section_support_details_0", com.dratelin.support.R.layout.section_support_details);
    }
  }
}
