package com.dratelin.discussionrooms.student;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.discussionrooms.DiscussionsFragmentDirections;

/**
 * Navigation actions that start from the student's discussion rooms list. Opening a room is the
 * action of the shared rooms list, so it forwards to DiscussionsFragmentDirections.
 */
public class StudentDiscussionFragmentDirections {
  private StudentDiscussionFragmentDirections() {
  }

  @NonNull
  public static DiscussionsFragmentDirections.DiscussionRoomDetailsDirection discussionRoomDetailsDirection(
      @Nullable String title, @Nullable String roomId) {
    return DiscussionsFragmentDirections.discussionRoomDetailsDirection(title, roomId);
  }
}
