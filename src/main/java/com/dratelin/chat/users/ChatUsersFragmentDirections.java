/*
 * Supplies the navigation actions leaving the chat-users screen. chatMessagesDirection builds the
 * local ChatMessagesDirection, which keeps title, threadId, isGroup and creatorID in a map, allows
 * chained replacement of each, and writes them into a Bundle for the action id from getActionId.
 * The remaining factories forward their arguments to NavigationActivityMainDirections and return
 * its types unchanged.
 */
package com.dratelin.chat.users;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.util.HashMap;

public class ChatUsersFragmentDirections {
  private ChatUsersFragmentDirections() {
  }

  @NonNull
  public static ChatMessagesDirection chatMessagesDirection(@NonNull String title,
      @NonNull String threadId, boolean isGroup, @NonNull String creatorID) {
    // All four values go into the map at construction, so each key exists on every instance.
    return new ChatMessagesDirection(title, threadId, isGroup, creatorID);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String supportDataName, @Nullable Selectable[] selectables) {
    // Forwards without changes; the shared class builds the direction.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, supportDataName, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      @NonNull String title, @NonNull String supportDataName, @Nullable Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, supportDataName, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @NonNull String title, @NonNull String date) {
    return NavigationActivityMainDirections.timeActionDirection(title, date);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @NonNull String title, @NonNull String date) {
    return NavigationActivityMainDirections.dateActionDirection(title, date);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @Nullable String title) {
    return NavigationActivityMainDirections.messageActionDirection(title);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    // Takes no arguments; the shared alert-dialog direction is returned as is.
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Carries the arguments for the chat-messages action, read by navigation through getArguments
   * and getActionId.
   */
  public static class ChatMessagesDirection implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so chatMessagesDirection is the only way to create one.
     */
    private ChatMessagesDirection(@NonNull String title, @NonNull String threadId, boolean isGroup,
        @NonNull String creatorID) {
      this.arguments.put("title", title);
      this.arguments.put("threadId", threadId);
      this.arguments.put("isGroup", isGroup);
      this.arguments.put("creatorID", creatorID);
    }

    @NonNull
    public ChatMessagesDirection setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ChatMessagesDirection setThreadId(@NonNull String threadId) {
      this.arguments.put("threadId", threadId);
      return this;
    }

    @NonNull
    public ChatMessagesDirection setIsGroup(boolean isGroup) {
      // Overwrites the flag; like the other setters it returns this so calls chain.
      this.arguments.put("isGroup", isGroup);
      return this;
    }

    @NonNull
    public ChatMessagesDirection setCreatorID(@NonNull String creatorID) {
      this.arguments.put("creatorID", creatorID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Writes only keys that exist; the constructor sets all four, so the Bundle always holds
      // title, threadId, isGroup and creatorID.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("threadId")) {
        String threadId = (String) arguments.get("threadId");
        __result.putString("threadId", threadId);
      }
      if (arguments.containsKey("isGroup")) {
        // The unboxing has a value here because the key was just checked and only boolean values
        // are ever stored under it.
        boolean isGroup = (boolean) arguments.get("isGroup");
        __result.putBoolean("isGroup", isGroup);
      }
      if (arguments.containsKey("creatorID")) {
        String creatorID = (String) arguments.get("creatorID");
        __result.putString("creatorID", creatorID);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id from the navigation module, the same for every instance.
      return R.id.chatMessagesDirection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getThreadId() {
      return (String) arguments.get("threadId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGroup() {
      // The constructor always stores isGroup, so this unboxing always has a value to read.
      return (boolean) arguments.get("isGroup");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCreatorID() {
      return (String) arguments.get("creatorID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ChatMessagesDirection that = (ChatMessagesDirection) object;
      // Presence of each key is compared before its value, keeping an absent key apart from one
      // holding null.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("threadId") != that.arguments.containsKey("threadId")) {
        return false;
      }
      if (getThreadId() != null ? !getThreadId().equals(that.getThreadId()) : that.getThreadId() != null) {
        return false;
      }
      if (arguments.containsKey("isGroup") != that.arguments.containsKey("isGroup")) {
        return false;
      }
      // The booleans compare directly since, past the presence check, both sides hold the key.
      if (getIsGroup() != that.getIsGroup()) {
        return false;
      }
      if (arguments.containsKey("creatorID") != that.arguments.containsKey("creatorID")) {
        return false;
      }
      if (getCreatorID() != null ? !getCreatorID().equals(that.getCreatorID()) : that.getCreatorID() != null) {
        return false;
      }
      // The action id is compared too, though it is the same for every instance of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getThreadId() != null ? getThreadId().hashCode() : 0);
      // The flag adds 1 or 0: for title "a", threadId "b" and isGroup true the steps give 31 + 97
      // = 128, then 128 * 31 + 98 = 4066, then 4066 * 31 + 1 = 126047, before creatorID and the
      // action id are folded in.
      result = 31 * result + (getIsGroup() ? 1 : 0);
      result = 31 * result + (getCreatorID() != null ? getCreatorID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id followed by each argument as its getter returns it.
      return "ChatMessagesDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", threadId=" + getThreadId()
          + ", isGroup=" + getIsGroup()
          + ", creatorID=" + getCreatorID()
          + "}";
    }
  }
}
