package com.dratelin.discussionrooms.teacher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.discussions.DiscussionRoom;
import com.dratelin.discussionrooms.DiscussionsFragmentDirections;

import java.util.HashMap;

/**
 * Navigation actions that start from the teacher's discussion rooms list: opening a room (the
 * shared rooms list's action) and adding or editing one.
 */
public class TeacherDiscussionFragmentDirections {
  private TeacherDiscussionFragmentDirections() {
  }

  @NonNull
  public static DiscussionsFragmentDirections.DiscussionRoomDetailsDirection discussionRoomDetailsDirection(
      @Nullable String title, @Nullable String roomId) {
    return DiscussionsFragmentDirections.discussionRoomDetailsDirection(title, roomId);
  }

  /**
   * Opens the add screen; with a room set it edits that room.
   */
  @NonNull
  public static AddDiscussionRoomDirection addDiscussionRoomDirection(@Nullable String title) {
    return new AddDiscussionRoomDirection(title);
  }

  /**
   * Carries the screen's title and the room to edit (null to add one).
   */
  public static class AddDiscussionRoomDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AddDiscussionRoomDirection(@Nullable String title) {
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddDiscussionRoomDirection setRoom(@Nullable DiscussionRoom room) {
      this.arguments.put("room", room);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("title", getTitle());
      __outBundle.putParcelable("room", getRoom());
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return com.dratelin.navigation.R.id.addDiscussionRoomDirection;
    }

    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    public DiscussionRoom getRoom() {
      return (DiscussionRoom) arguments.get("room");
    }
  }
}
