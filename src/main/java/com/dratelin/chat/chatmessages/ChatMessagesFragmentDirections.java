/*
 * Provides the chat-messages screen's navigation actions. Six factories forward their arguments
 * unchanged to NavigationActivityMainDirections, and chatGroupInfoDirection builds the local
 * ChatGroupInfoDirection instead. That object keeps five values in a name-keyed map and lets
 * chained setters replace them. getArguments copies each present entry into a fresh Bundle, and
 * getActionId names the fixed navigation target that the values travel to.
 */
package com.dratelin.chat.chatmessages;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dratelin.data.models.chat.ThreadUser;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("all")
public class ChatMessagesFragmentDirections {

  private ChatMessagesFragmentDirections() {
  }

  /**
   * This is the only way to obtain a ChatGroupInfoDirection, because its constructor is private.
   * All five values must be given here, and the setters can replace any of them afterwards.
   */
  public static ChatGroupInfoDirection chatGroupInfoDirection(String title, ThreadUser[] selectedUsers,
      String threadID, String groupName, String creatorID) {
    return new ChatGroupInfoDirection(title, selectedUsers, threadID, groupName, creatorID);
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(

      String title, String requestKey, Selectable[] selectedItems) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, requestKey, selectedItems);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title,

      String requestKey, Selectable[] selectedItems) {
    return NavigationActivityMainDirections.listFragmentDirection(title, requestKey, selectedItems);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title,
      String requestKey) {
    return NavigationActivityMainDirections.timeActionDirection(title, requestKey);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title,
      String requestKey) {
    return NavigationActivityMainDirections.dateActionDirection(title, requestKey);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class ChatGroupInfoDirection implements NavDirections {
    /**
     * Keys are the argument names that getArguments writes into the Bundle, so a key renamed here
     * must also match what the destination reads.
     */
    private final HashMap arguments = new HashMap();

    private ChatGroupInfoDirection(String title, ThreadUser[] selectedUsers, String threadID,
        String groupName, String creatorID) {
      this.arguments.put("title", title);
      this.arguments.put("selectedUsers", selectedUsers);
      this.arguments.put("threadID", threadID);
      this.arguments.put("groupName", groupName);
      this.arguments.put("creatorID", creatorID);
    }

    public ChatGroupInfoDirection setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * The map keeps the array reference itself, so changes the caller makes to that array later
     * still show up when getArguments runs.
     */
    public ChatGroupInfoDirection setSelectedUsers(ThreadUser[] selectedUsers) {
      this.arguments.put("selectedUsers", selectedUsers);
      return this;
    }

    public ChatGroupInfoDirection setThreadID(String threadID) {
      this.arguments.put("threadID", threadID);
      return this;
    }

    public ChatGroupInfoDirection setGroupName(String groupName) {
      this.arguments.put("groupName", groupName);
      return this;
    }

    public ChatGroupInfoDirection setCreatorID(String creatorID) {
      this.arguments.put("creatorID", creatorID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits made to the returned bundle never reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("selectedUsers")) {
        ThreadUser[] selectedUsers = (ThreadUser[]) arguments.get("selectedUsers");
        // ThreadUser[] is accepted where Parcelable[] is expected, so the users travel as a
        // parcelable array under the same key.
        __result.putParcelableArray("selectedUsers", selectedUsers);
      }
      if (arguments.containsKey("threadID")) {
        String threadID = (String) arguments.get("threadID");
        __result.putString("threadID", threadID);
      }
      if (arguments.containsKey("groupName")) {
        String groupName = (String) arguments.get("groupName");
        __result.putString("groupName", groupName);
      }
      if (arguments.containsKey("creatorID")) {
        String creatorID = (String) arguments.get("creatorID");
        __result.putString("creatorID", creatorID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Every instance returns this same id; it selects the navigation action, while the map
      // supplies only the arguments.
      return R.id.chatGroupInfoDirection;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public ThreadUser[] getSelectedUsers() {
      return (ThreadUser[]) arguments.get("selectedUsers");
    }

    @SuppressWarnings("unchecked")
    public String getThreadID() {
      return (String) arguments.get("threadID");
    }

    @SuppressWarnings("unchecked")
    public String getGroupName() {
      return (String) arguments.get("groupName");
    }

    @SuppressWarnings("unchecked")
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
      ChatGroupInfoDirection that = (ChatGroupInfoDirection) object;
      // As in the other argument classes, presence of each key is compared before its value, so a
      // missing key differs from one mapped to null.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("selectedUsers") != that.arguments.containsKey("selectedUsers")) {
        return false;
      }
      if (getSelectedUsers() != null ? !getSelectedUsers().equals(that.getSelectedUsers()) : that.getSelectedUsers() != null) {
        return false;
      }
      if (arguments.containsKey("threadID") != that.arguments.containsKey("threadID")) {
        return false;
      }
      if (getThreadID() != null ? !getThreadID().equals(that.getThreadID()) : that.getThreadID() != null) {
        return false;
      }
      if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
        return false;
      }
      if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
        return false;
      }
      if (arguments.containsKey("creatorID") != that.arguments.containsKey("creatorID")) {
        return false;
      }
      if (getCreatorID() != null ? !getCreatorID().equals(that.getCreatorID()) : that.getCreatorID() != null) {
        return false;
      }
      // The action id is checked last; because getActionId returns a constant, two instances that
      // reach this point always match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Seeded with 1 and multiplied by 31 before adding each field's hash, in the same order that
      // equals checks them, with the action id folded in last.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getSelectedUsers());
      result = 31 * result + (getThreadID() != null ? getThreadID().hashCode() : 0);
      result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
      result = 31 * result + (getCreatorID() != null ? getCreatorID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id goes first, followed by each argument read through its getter.
      return "ChatGroupInfoDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", selectedUsers=" + getSelectedUsers()
          + ", threadID=" + getThreadID()
          + ", groupName=" + getGroupName()
          + ", creatorID=" + getCreatorID()
          + "}";
    }
  }
}
