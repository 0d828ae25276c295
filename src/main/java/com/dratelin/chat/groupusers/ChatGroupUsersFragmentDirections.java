/*
 * Supplies the navigation actions leaving the group-users screen. Only chatGroupInfoDirection
 * builds a local type, ChatGroupInfoDirection, which stores its five arguments in a map, lets each
 * be replaced through chained setters, and on getArguments writes them into a Bundle paired with
 * the action id from getActionId. The other factories pass their arguments unchanged to
 * NavigationActivityMainDirections and return its direction types. The private constructor leaves
 * the static methods as the only way in.
 */
package com.dratelin.chat.groupusers;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.chat.ThreadUser;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.util.Arrays;
import java.util.HashMap;

public class ChatGroupUsersFragmentDirections {
  private ChatGroupUsersFragmentDirections() {
  }

  @NonNull
  public static ChatGroupInfoDirection chatGroupInfoDirection(@Nullable String title,
      @NonNull ThreadUser[] selectedUsers, @Nullable String threadID, @Nullable String groupName,
      @NonNull String creatorID) {
    // The constructor stores all five values at once, so every key is present from the start,
    // including any passed as null.
    return new ChatGroupInfoDirection(title, selectedUsers, threadID, groupName, creatorID);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String supportDataName, @Nullable Selectable[] selectables) {
    // Delegates directly, so the result is whatever NavigationActivityMainDirections builds for
    // the same title, support-data name and selectables.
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

  /**
   * Takes no arguments and returns the shared alert-dialog direction as is.
   */
  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Holds the arguments for the group-info action; navigation reads them through getArguments and
   * getActionId.
   */
  public static class ChatGroupInfoDirection implements NavDirections {
    /**
     * Keyed by argument name; values keep the types passed in, and the casts in the getters and in
     * getArguments rely on each key only ever being written through this class's typed methods.
     */
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the chatGroupInfoDirection factory.
     */
    private ChatGroupInfoDirection(@Nullable String title, @NonNull ThreadUser[] selectedUsers,
        @Nullable String threadID, @Nullable String groupName, @NonNull String creatorID) {
      this.arguments.put("title", title);
      this.arguments.put("selectedUsers", selectedUsers);
      this.arguments.put("threadID", threadID);
      this.arguments.put("groupName", groupName);
      this.arguments.put("creatorID", creatorID);
    }

    @NonNull
    public ChatGroupInfoDirection setTitle(@Nullable String title) {
      // Each setter overwrites one key and returns this, so calls can be chained after the
      // factory.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ChatGroupInfoDirection setSelectedUsers(@NonNull ThreadUser[] selectedUsers) {
      this.arguments.put("selectedUsers", selectedUsers);
      return this;
    }

    @NonNull
    public ChatGroupInfoDirection setThreadID(@Nullable String threadID) {
      this.arguments.put("threadID", threadID);
      return this;
    }

    @NonNull
    public ChatGroupInfoDirection setGroupName(@Nullable String groupName) {
      this.arguments.put("groupName", groupName);
      return this;
    }

    @NonNull
    public ChatGroupInfoDirection setCreatorID(@NonNull String creatorID) {
      this.arguments.put("creatorID", creatorID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each value is copied only if its key is present; since the constructor writes all five,
      // the Bundle always gets all five keys, null values included.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("selectedUsers")) {
        ThreadUser[] selectedUsers = (ThreadUser[]) arguments.get("selectedUsers");
        // putParcelableArray accepts the ThreadUser array because ThreadUser values are
        // Parcelable, and they are written into the Bundle as such.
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
    @IdRes
    public int getActionId() {
      // Comes from the navigation module's resources and is fixed for every instance of this
      // class.
      return R.id.chatGroupInfoDirection;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ThreadUser[] getSelectedUsers() {
      return (ThreadUser[]) arguments.get("selectedUsers");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getThreadID() {
      return (String) arguments.get("threadID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupName() {
      return (String) arguments.get("groupName");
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
      ChatGroupInfoDirection that = (ChatGroupInfoDirection) object;
      // Each argument is compared first by whether its key exists, then by value, so an absent key
      // and a null value differ.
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
      // The action id is part of equality and of hashCode, matching the pair of Bundle and id that
      // makes up the navigation.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each argument in order with the factor 31, a null counting as 0; reordering these
      // lines changes every hash.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Arrays.hashCode hashes the array element by element and gives 0 for null.
      result = 31 * result + (Arrays.hashCode(getSelectedUsers()));
      result = 31 * result + (getThreadID() != null ? getThreadID().hashCode() : 0);
      result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
      result = 31 * result + (getCreatorID() != null ? getCreatorID().hashCode() : 0);
      // The action id is added last, without a null check since it is an int.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and then each argument as the getters return it.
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
