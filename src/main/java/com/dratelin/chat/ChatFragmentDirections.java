/*
 * Builds navigation requests for the chat screen. Moves without parameters use
 * ActionOnlyNavDirections, the two moves that carry data get their own NavDirections classes, and
 * the list, time, date, message and alert-dialog moves are forwarded to
 * NavigationActivityMainDirections. Each data-carrying class keeps its values in a map keyed by
 * argument name and fills it through its constructor and chainable setters. The map is only turned
 * into a Bundle when getArguments is called. Equality and hashing combine those values with the
 * action id.
 */
package com.dratelin.chat;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.util.Arrays;
import java.util.HashMap;

public class ChatFragmentDirections {
  /**
   * The constructor is private so the class only holds static factory methods and is never
   * instantiated.
   */
  private ChatFragmentDirections() {
  }

  /**
   * The resulting direction carries an empty argument Bundle, so the destination receives only the
   * action id.
   */
  public static NavDirections chatUsersDirection() {
    return new ActionOnlyNavDirections(com.dratelin.navigation.R.id.chatUsersDirection);
  }

  public static NavDirections chatBlockedUsersDirection() {
    return new ActionOnlyNavDirections(com.dratelin.navigation.R.id.chatBlockedUsersDirection);
  }

  /**
   * selectedEditUsers is the one value required up front. isEditMode is left unset here and counts
   * as false until setIsEditMode is called.
   */
  public static ChatGroupUsersDirection chatGroupUsersDirection(String[] selectedEditUsers) {
    return new ChatGroupUsersDirection(selectedEditUsers);
  }

  public static ChatMessagesDirection chatMessagesDirection(String title, String threadId,
      boolean isGroup, String creatorID) {
    return new ChatMessagesDirection(title, threadId, isGroup, creatorID);
  }

  /**
   * This factory and the ones after it add nothing of their own. They hand their arguments to
   * NavigationActivityMainDirections, so the chat screen reuses the shared list, time, date,
   * message and alert actions.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String message, Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, message,
        selectables);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String message, Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, message, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String title, String message) {
    return NavigationActivityMainDirections.timeActionDirection(title, message);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String title, String message) {
    return NavigationActivityMainDirections.dateActionDirection(title, message);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class ChatGroupUsersDirection implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present, and not only its value,
     * decides what getArguments writes and how equals compares.
     */
    private final HashMap arguments = new HashMap();

    private ChatGroupUsersDirection(String[] selectedEditUsers) {
      arguments.put("selectedEditUsers", selectedEditUsers);
    }

    /**
     * Setters overwrite the entry and return this, so calls can be chained before the direction is
     * handed to navigation.
     */
    public ChatGroupUsersDirection setSelectedEditUsers(String[] selectedEditUsers) {
      arguments.put("selectedEditUsers", selectedEditUsers);
      return this;
    }

    public ChatGroupUsersDirection setIsEditMode(boolean isEditMode) {
      arguments.put("isEditMode", isEditMode);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selectedEditUsers")) {
        // A null array passed in is still stored under its key, so putStringArray receives null
        // rather than the key being skipped.
        String[] selectedEditUsers = (String[]) arguments.get("selectedEditUsers");
        __outBundle.putStringArray("selectedEditUsers", selectedEditUsers);
      }
      // isEditMode is always written to the Bundle. When it was never set, the else branch
      // supplies false, so the destination never finds the key missing.
      if (arguments.containsKey("isEditMode")) {
        boolean isEditMode = (boolean) arguments.get("isEditMode");
        __outBundle.putBoolean("isEditMode", isEditMode);
      } else {
        __outBundle.putBoolean("isEditMode", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return com.dratelin.navigation.R.id.chatGroupUsersDirection;
    }

    @SuppressWarnings("unchecked")
    public String[] getSelectedEditUsers() {
      return (String[]) arguments.get("selectedEditUsers");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditMode() {
      // The containsKey check guards the unboxing cast. Without it, a flag that was never set
      // would yield null and unboxing would throw; here it reads as false, matching the default in
      // getArguments.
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
      // Example: with a null array (Arrays.hashCode gives 0) and isEditMode false, result goes 1 →
      // 31 → 961, then 961 * 31 + actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (Arrays.hashCode(getSelectedEditUsers()));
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

  /**
   * Carries title, threadId, isGroup and creatorID for the chat messages action. Unlike the
   * group-users class, it needs no defaults, because the constructor requires every value.
   */
  public static class ChatMessagesDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ChatMessagesDirection(String title, String threadId, boolean isGroup,
        String creatorID) {
      // All four values are stored here, so every later getArguments call writes all four keys,
      // including ones passed as null.
      arguments.put("title", title);
      arguments.put("threadId", threadId);
      arguments.put("isGroup", isGroup);
      arguments.put("creatorID", creatorID);
    }

    public ChatMessagesDirection setTitle(String title) {
      arguments.put("title", title);
      return this;
    }

    public ChatMessagesDirection setThreadId(String threadId) {
      arguments.put("threadId", threadId);
      return this;
    }

    public ChatMessagesDirection setIsGroup(boolean isGroup) {
      arguments.put("isGroup", isGroup);
      return this;
    }

    public ChatMessagesDirection setCreatorID(String creatorID) {
      arguments.put("creatorID", creatorID);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("threadId")) {
        String threadId = (String) arguments.get("threadId");
        __outBundle.putString("threadId", threadId);
      }
      if (arguments.containsKey("isGroup")) {
        boolean isGroup = (boolean) arguments.get("isGroup");
        __outBundle.putBoolean("isGroup", isGroup);
      }
      if (arguments.containsKey("creatorID")) {
        String creatorID = (String) arguments.get("creatorID");
        __outBundle.putString("creatorID", creatorID);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return com.dratelin.navigation.R.id.chatMessagesDirection;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getThreadId() {
      return (String) arguments.get("threadId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGroup() {
      // Unboxes without a containsKey check. This works because the constructor always stores
      // isGroup and no method removes it.
      return (boolean) arguments.get("isGroup");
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
      ChatMessagesDirection that = (ChatMessagesDirection) object;
      // Both instances received every key in their constructors, so these containsKey comparisons
      // always agree. The result rests on the value checks and the action id.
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
      // Example: with title, threadId and creatorID null and isGroup false, result goes 1 → 31 →
      // 961 → 29791 → 923521. The last step gives 923521 * 31 + actionId = 28629151 + actionId.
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
      // Values are read through the getters, so a null string prints as "null" rather than being
      // left out.
      return "ChatMessagesDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", threadId=" + getThreadId()
          + ", isGroup=" + getIsGroup()
          + ", creatorID=" + getCreatorID()
          + "}";
    }
  }
}
