/*
 * Maps the attachment module's bound layouts to their binding classes. A layout resource id is
 * first narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's
 * tag picks the form: the details layout has normal, large and xlarge forms, the comment row one.
 * Unknown ids give null or zero so the mappers from collectDependencies can answer instead; the
 * two inner lookups serve tag-to-layout and variable-id-to-name queries.
 */
package com.dratelin.attachment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBindingImpl;
import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBindingLargeImpl;
import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBindingXlargeImpl;
import com.dratelin.attachment.databinding.RowAttachmentCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout id or layout tag of the attachment's bound layouts into its binding class; the
 * details layout has a form for normal, large and xlarge screens.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYATTACHMENTDETAILS = 1;

  private static final int LAYOUT_ROWATTACHMENTCOMMENT = 2;

  /**
   * Only these two layouts are listed; any other id reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.activity_attachment_details, LAYOUT_ACTIVITYATTACHMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.row_attachment_comment, LAYOUT_ROWATTACHMENTCOMMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray returns 0 for a missing key, so 0 means the layout isn't this module's.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag can't be told apart by form, so it fails loudly.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTACHMENTDETAILS: {
          // The tag names the resource folder, so the same layout id inflated from the large
          // folder arrives tagged layout-large and gets the large binding.
          if ("layout/activity_attachment_details_0".equals(tag)) {
            return new ActivityAttachmentDetailsBindingImpl(component, view);
          }
          if ("layout-large/activity_attachment_details_0".equals(tag)) {
            return new ActivityAttachmentDetailsBindingLargeImpl(component, view);
          }
          if ("layout-xlarge/activity_attachment_details_0".equals(tag)) {
            return new ActivityAttachmentDetailsBindingXlargeImpl(component, view);
          }
          // A known layout with an unrecognised tag is an error rather than a null.
          throw new IllegalArgumentException("The tag for activity_attachment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTCOMMENT: {
          if ("layout/row_attachment_comment_0".equals(tag)) {
            return new RowAttachmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_comment is invalid. Received: " + tag);
        }
      }
    }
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
    // For these layouts this form yields null after the tag check.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // All three forms of the details layout map back to one resource id; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four more mappers, from the base adapters and the core, data and navigation packages, are
    // consulted alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 stands for all variables at once.
      sKeys.put(0, "_all");
      sKeys.put(BR.comment, "comment");
      sKeys.put(BR.library, "library");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_attachment_details_0", com.dratelin.attachment.R.layout.activity_attachment_details);
      sKeys.put("layout-large/activity_attachment_details_0", com.dratelin.attachment.R.layout.activity_attachment_details);
      sKeys.put("layout-xlarge/activity_attachment_details_0", com.dratelin.attachment.R.layout.activity_attachment_details);
      sKeys.put("layout/row_attachment_comment_0", com.dratelin.attachment.R.layout.row_attachment_comment);
    }
  }
}
