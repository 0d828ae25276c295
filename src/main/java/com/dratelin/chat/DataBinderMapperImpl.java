/*
 * Maps the chat module's four bound row layouts to their binding classes. A layout id is first
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * match that layout's expected tag before its binding is built. getLayoutId and
 * convertBrIdToString go the other way, from tag to layout id and from variable id to name.
 * collectDependencies lists the mappers of the modules this one builds on.
 */
package com.dratelin.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.databinding.RowMessageBindingImpl;
import com.dratelin.chat.databinding.RowThreadBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout id or layout tag of the chat's bound layouts into its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ROWMESSAGE = 1;

  private static final int LAYOUT_ROWTHREAD = 2;

  private static final int LAYOUT_ROWTHREADGROUPINFOUSER = 3;

  private static final int LAYOUT_ROWTHREADGROUPUSER = 4;

  /**
   * Keys are R.layout ids and values are 1 to 4. SparseIntArray.get returns 0 for an unknown id,
   * which is why callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message, LAYOUT_ROWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_thread, LAYOUT_ROWTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_thread_group_info_user, LAYOUT_ROWTHREADGROUPINFOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_thread_group_user, LAYOUT_ROWTHREADGROUPUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id that is not in the lookup skips straight to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so this throws instead of
        // guessing a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWMESSAGE: {
          // Only the tag ending in _0 is accepted. Any other tag for this layout throws, and the
          // message names the tag received.
          if ("layout/row_message_0".equals(tag)) {
            return new RowMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREAD: {
          if ("layout/row_thread_0".equals(tag)) {
            return new RowThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPINFOUSER: {
          if ("layout/row_thread_group_info_user_0".equals(tag)) {
            return new RowThreadGroupInfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_info_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPUSER: {
          if ("layout/row_thread_group_user_0".equals(tag)) {
            return new RowThreadGroupUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null. Any other input also returns null, after the same
    // missing-tag check on the first view.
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
    // Null or unknown tags give 0. For example, "layout/row_thread_0" gives R.layout.row_thread,
    // while "layout/row_thread_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table give null, and 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added: the base adapters library and four other
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.threadGroupUser, "threadGroupUser");
      sKeys.put(BR.thread, "thread");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.threadGroupInfoUser, "threadGroupInfoUser");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/row_message_0", com.dratelin.chat.R.layout.row_message);
      sKeys.put("layout/row_thread_0", com.dratelin.chat.R.layout.row_thread);
      sKeys.put("layout/row_thread_group_info_user_0", com.dratelin.chat.R.layout.row_thread_group_info_user);
      sKeys.put("layout/row_thread_group_user_0", com.dratelin.chat.R.layout.row_thread_group_user);
    }
  }
}
