/*
 * Defines the navigation actions that leave the group-info screen, each pairing an action ID from
 * R.id with a Bundle of arguments. The two nested direction classes collect their arguments in a
 * map keyed by name, and getArguments turns that map into a Bundle when called, so it reflects
 * every setter call made up to then. mainChatDirection carries only an action ID. The remaining
 * factories hand off to NavigationActivityMainDirections for actions it also defines. Setters
 * return the same instance, so calls can be chained.
 */
package com.dratelin.chat.groupinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.util.Arrays;
import java.util.HashMap;

public class ChatGroupInfoFragmentDirections {
  /**
   * Private constructor; callers use only the static factories.
   */
  private ChatGroupInfoFragmentDirections() {
  }

  @NonNull
  public static ChatMessagesDirection chatMessagesDirection(@Nullable String title,
      @NonNull String threadId, boolean isGroup, @NonNull String creatorID) {
    return new ChatMessagesDirection(title, threadId, isGroup, creatorID);
  }

  @NonNull
  public static ChatGroupUsersDirection chatGroupUsersDirection(
      @Nullable String[] selectedEditUsers) {
    return new ChatGroupUsersDirection(selectedEditUsers);
  }

  /**
   * ActionOnlyNavDirections suits an action with no arguments; its getArguments supplies an empty
   * Bundle.
   */
  @NonNull
  public static NavDirections mainChatDirection() {
    return new ActionOnlyNavDirections(R.id.mainChatDirection);
  }

  /**
   * This factory and the five after it forward unchanged to NavigationActivityMainDirections, so
   * the returned types and action IDs are the ones defined there.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @Nullable String title, @Nullable String invokedId, @Nullable Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, invokedId, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      @Nullable String title, @Nullable String invokedId, @Nullable Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, invokedId, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @Nullable String title, @Nullable String invokedId) {
    return NavigationActivityMainDirections.timeActionDirection(title, invokedId);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @Nullable String title, @Nullable String invokedId) {
    return NavigationActivityMainDirections.dateActionDirection(title, invokedId);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * The constructor stores all four keys, so getArguments always writes title, threadId, isGroup
   * and creatorID, and the presence checks in equals always agree between two instances.
   */
  public static class ChatMessagesDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ChatMessagesDirection(@Nullable String title, @NonNull String threadId, boolean isGroup,
        @NonNull String creatorID) {
      this.arguments.put("title", title);
      this.arguments.put("threadId", threadId);
      // Stored as a boxed Boolean; getIsGroup and getArguments unbox it, and since both the
      // constructor and setIsGroup take a primitive, the stored value is never null.
      this.arguments.put("isGroup", isGroup);
      this.arguments.put("creatorID", creatorID);
    }

    @NonNull
    public ChatMessagesDirection setTitle(@Nullable String title) {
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
      this.arguments.put("isGroup", isGroup);
      return this;
    }

    @NonNull
    public ChatMessagesDirection setCreatorID(@NonNull String creatorID) {
      this.arguments.put("creatorID", creatorID);
      return this;
    }

    /**
     * Copies each map entry into a fresh Bundle under the same key, choosing the typed put method
     * by the value's type.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
    public int getActionId() {
      return R.id.chatMessagesDirection;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      if (getIsGroup() != that.getIsGroup()) {
        return false;
      }
      if (arguments.containsKey("creatorID") != that.arguments.containsKey("creatorID")) {
        return false;
      }
      if (getCreatorID() != null ? !getCreatorID().equals(that.getCreatorID()) : that.getCreatorID() != null) {
        return false;
      }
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
      result = 31 * result + (getIsGroup() ? 1 : 0);
      result = 31 * result + (getCreatorID() != null ? getCreatorID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ChatMessagesDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", threadId=" + getThreadId()
          + ", isGroup=" + getIsGroup()
          + ", creatorID=" + getCreatorID()
          + "}";
    }
  }

  /**
   * The constructor sets only selectedEditUsers; isEditMode stays out of the map until
   * setIsEditMode is called.
   */
  public static class ChatGroupUsersDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ChatGroupUsersDirection(@Nullable String[] selectedEditUsers) {
      this.arguments.put("selectedEditUsers", selectedEditUsers);
    }

    @NonNull
    public ChatGroupUsersDirection setSelectedEditUsers(@Nullable String[] selectedEditUsers) {
      this.arguments.put("selectedEditUsers", selectedEditUsers);
      return this;
    }

    @NonNull
    public ChatGroupUsersDirection setIsEditMode(boolean isEditMode) {
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedEditUsers")) {
        String[] selectedEditUsers = (String[]) arguments.get("selectedEditUsers");
        __result.putStringArray("selectedEditUsers", (String[]) selectedEditUsers);
      }
      // When isEditMode was never set the Bundle still gets false, so the receiver always finds
      // the key; for example, chatGroupUsersDirection(null).getArguments() yields
      // selectedEditUsers null and isEditMode false.
      if (arguments.containsKey("isEditMode")) {
        boolean isEditMode = (boolean) arguments.get("isEditMode");
        __result.putBoolean("isEditMode", isEditMode);
      } else {
        __result.putBoolean("isEditMode", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.chatGroupUsersDirection;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getSelectedEditUsers() {
      return (String[]) arguments.get("selectedEditUsers");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditMode() {
      // The containsKey check short-circuits to false for an unset key instead of unboxing a null,
      // matching the default that getArguments writes.
      return arguments.containsKey("isEditMode") && (boolean) arguments.get("isEditMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ChatGroupUsersDirection that = (ChatGroupUsersDirection) object;
      if (arguments.containsKey("selectedEditUsers") != that.arguments.containsKey("selectedEditUsers")) {
        return false;
      }
      if (getSelectedEditUsers() != null ? !getSelectedEditUsers().equals(that.getSelectedEditUsers()) : that.getSelectedEditUsers() != null) {
        return false;
      }
      // Presence is compared before value, so an instance whose isEditMode was explicitly set to
      // false is unequal to one where it was never set, even though both report false and produce
      // the same Bundle.
      if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
        return false;
      }
      if (getIsEditMode() != that.getIsEditMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the String array by its contents and returns 0 for null; edit mode
      // then adds 1 when true and 0 otherwise, and the action ID is folded in last.
      result = 31 * result + Arrays.hashCode(getSelectedEditUsers());
      result = 31 * result + (getIsEditMode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ChatGroupUsersDirection(actionId=" + getActionId() + "){"
          + "selectedEditUsers=" + getSelectedEditUsers()
          + ", isEditMode=" + getIsEditMode()
          + "}";
    }
  }
}
