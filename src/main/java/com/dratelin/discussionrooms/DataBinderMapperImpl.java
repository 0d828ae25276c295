/*
 * Decides which binding class to create for one of this module's discussion layouts after it has
 * been inflated. A layout resource id is first narrowed to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string then picks the variant written for a given
 * resource qualifier, and each variant has its own binding class. Unknown layouts yield null, or 0
 * in getLayoutId, leaving them to the other mappers listed by collectDependencies. The nested
 * tables map tag strings back to layout ids and variable ids to names.
 */
package com.dratelin.discussionrooms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingImpl;
import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingV24Impl;
import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingV25Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingImpl;
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingV24Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingV25Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingImpl;
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingV24Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingV25Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTADDDISCUSSION = 1;

  private static final int LAYOUT_ROWDISCUSSIONCOMMENT = 2;

  private static final int LAYOUT_ROWDISCUSSIONPOST = 3;

  private static final int LAYOUT_ROWDISCUSSIONROOM = 4;

  /**
   * Filled once in the static block below and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_discussion, LAYOUT_FRAGMENTADDDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discussion_comment, LAYOUT_ROWDISCUSSIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discussion_post, LAYOUT_ROWDISCUSSIONPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discussion_room, LAYOUT_ROWDISCUSSIONROOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.row_discussion_post this yields 3. For any layout not registered above it
    // yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing that tells the variants apart, so a missing tag throws instead
      // of guessing a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDDISCUSSION: {
          // Tags are compared for exact equality, so the order of these checks cannot change the
          // result. For example, the v25 tag builds FragmentAddDiscussionBindingV25Impl.
          if ("layout-v25/fragment_add_discussion_0".equals(tag)) {
            return new FragmentAddDiscussionBindingV25Impl(component, view);
          }
          if ("layout-v24/fragment_add_discussion_0".equals(tag)) {
            return new FragmentAddDiscussionBindingV24Impl(component, view);
          }
          if ("layout/fragment_add_discussion_0".equals(tag)) {
            return new FragmentAddDiscussionBindingImpl(component, view);
          }
          // The layout id matched but the tag fits none of its variants; this is treated as an
          // error rather than returning null.
          throw new IllegalArgumentException("The tag for fragment_add_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONCOMMENT: {
          if ("layout-v24/row_discussion_comment_0".equals(tag)) {
            return new RowDiscussionCommentBindingV24Impl(component, view);
          }
          if ("layout-v25/row_discussion_comment_0".equals(tag)) {
            return new RowDiscussionCommentBindingV25Impl(component, view);
          }
          if ("layout/row_discussion_comment_0".equals(tag)) {
            return new RowDiscussionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONPOST: {
          if ("layout/row_discussion_post_0".equals(tag)) {
            return new RowDiscussionPostBindingImpl(component, view);
          }
          if ("layout-v25/row_discussion_post_0".equals(tag)) {
            return new RowDiscussionPostBindingV25Impl(component, view);
          }
          if ("layout-v24/row_discussion_post_0".equals(tag)) {
            return new RowDiscussionPostBindingV24Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONROOM: {
          // row_discussion_room has only the unqualified variant, so a single tag is accepted.
          if ("layout/row_discussion_room_0".equals(tag)) {
            return new RowDiscussionRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_room is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root form of the lookup; a null or empty array returns null before any
    // table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these layouts this overload only requires the first view to carry a tag and then returns
    // null, so none of them is built from several root views here.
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
    // A null tag maps to 0, the same value returned for any tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Every variant tag of a layout maps to the same layout id. For example, both the layout-v24
    // and the layout tags of row_discussion_comment return R.layout.row_discussion_comment.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapter mappers and the mappers of the core, data, navigation and selection
    // modules, so layouts from those modules are resolved as well; the capacity of 5 matches the
    // five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps variable ids to names for convertBrIdToString, with keys running from 0 to 31; for
     * example, 27 maps to discussionRoom.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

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
      sKeys.put(23, "selectedPosition");
      sKeys.put(24, "currentPosition");
      sKeys.put(25, "text");
      sKeys.put(26, "userImageUrl");
      sKeys.put(27, "discussionRoom");
      sKeys.put(28, "pref");
      sKeys.put(29, "discussionPost");
      sKeys.put(30, "comment");
      sKeys.put(31, "room");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Ten tags cover the four layouts: three variants each for the first three layouts, and a
     * single tag for row_discussion_room.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout-v25/fragment_add_discussion_0", R.layout.fragment_add_discussion);
      sKeys.put("layout-v24/fragment_add_discussion_0", R.layout.fragment_add_discussion);
      sKeys.put("layout/fragment_add_discussion_0", R.layout.fragment_add_discussion);
      sKeys.put("layout-v24/row_discussion_comment_0", R.layout.row_discussion_comment);
      sKeys.put("layout-v25/row_discussion_comment_0", R.layout.row_discussion_comment);
      sKeys.put("layout/row_discussion_comment_0", R.layout.row_discussion_comment);
      sKeys.put("layout/row_discussion_post_0", R.layout.row_discussion_post);
      sKeys.put("layout-v25/row_discussion_post_0", R.layout.row_discussion_post);
      sKeys.put("layout-v24/row_discussion_post_0", R.layout.row_discussion_post);
      sKeys.put("layout/row_discussion_room_0", R.layout.row_discussion_room);
    }
  }
}
