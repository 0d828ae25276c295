/*
 * Declares the view handles, the bindable discussionRoom variable, and the static inflate and bind
 * factories for row_discussion_room. Callers inflate a new tree or bind an existing one, then pass
 * a DiscussionRoom to setDiscussionRoom, which is left abstract here. getDiscussionRoom only
 * returns the stored field.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.discussions.DiscussionRoom;
import com.dratelin.discussionrooms.R;

/**
 * Binding of row_discussion_room: a discussion room's title and instruction, and its more button.
 */
public abstract class RowDiscussionRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowDiscussionRoomTitle;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionRoomInstruction;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionRoomMore;

  @Bindable
  protected DiscussionRoom mDiscussionRoom;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views
   * follow in the order the subclass passes them.
   */
  protected RowDiscussionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowDiscussionRoomTitle,
      AppCompatTextView textViewRowDiscussionRoomInstruction,
      AppCompatImageView imageViewRowDiscussionRoomMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowDiscussionRoomTitle = textViewRowDiscussionRoomTitle;
    this.textViewRowDiscussionRoomInstruction = textViewRowDiscussionRoomInstruction;
    this.imageViewRowDiscussionRoomMore = imageViewRowDiscussionRoomMore;
  }

  public abstract void setDiscussionRoom(@Nullable DiscussionRoom discussionRoom);

  @Nullable
  public DiscussionRoom getDiscussionRoom() {
    return mDiscussionRoom;
  }

  @NonNull
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the default component; a null default is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionRoomBinding>inflateInternal(inflater, R.layout.row_discussion_room, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is not attached and takes no layout parameters from a parent.
    return ViewDataBinding.<RowDiscussionRoomBinding>inflateInternal(inflater, R.layout.row_discussion_room, null, false, component);
  }

  public static RowDiscussionRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscussionRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from row_discussion_room.
    return (RowDiscussionRoomBinding)bind(component, view, R.layout.row_discussion_room);
  }
}
