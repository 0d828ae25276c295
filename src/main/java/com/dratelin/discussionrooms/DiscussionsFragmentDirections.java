/*
 * Builds the navigation actions that leave the discussions screen. discussionRoomDetailsDirection
 * creates an action carrying a title, a room id and an optional instruction. The other factories
 * pass their parameters to NavigationActivityMainDirections and return its result unchanged. The
 * details action stores its arguments in a map and lets chained setters replace them. When
 * navigation asks, it copies them into a Bundle and supplies the destination id from the
 * navigation module's resources.
 */
package com.dratelin.discussionrooms;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.util.HashMap;

public class DiscussionsFragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private DiscussionsFragmentDirections() {
  }

  @NonNull
  public static DiscussionRoomDetailsDirection discussionRoomDetailsDirection(
      @Nullable String title, @Nullable String roomId) {
    // Both arguments may be null and nothing here validates them.
    return new DiscussionRoomDetailsDirection(title, roomId);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @Nullable String title, @Nullable String instruction, @NonNull Selectable[] list) {
    // Passes straight through to NavigationActivityMainDirections; the list, time, date, message
    // and alert-dialog factories below do the same.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, instruction, list);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@Nullable String title,
      @Nullable String instruction, @NonNull Selectable[] list) {
    return NavigationActivityMainDirections.listFragmentDirection(title, instruction, list);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@Nullable String title,
      @Nullable String instruction) {
    return NavigationActivityMainDirections.timeActionDirection(title, instruction);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@Nullable String title,
      @Nullable String instruction) {
    return NavigationActivityMainDirections.dateActionDirection(title, instruction);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@Nullable String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class DiscussionRoomDetailsDirection implements NavDirections {
    /**
     * Raw map keyed by argument name. A key stored with null is treated differently from a missing
     * key in getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private DiscussionRoomDetailsDirection(@Nullable String title, @Nullable String roomId) {
      // Both keys are stored even when their values are null, so getArguments always writes title
      // and roomId.
      this.arguments.put("title", title);
      this.arguments.put("roomId", roomId);
    }

    @NonNull
    public DiscussionRoomDetailsDirection setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public DiscussionRoomDetailsDirection setRoomId(@Nullable String roomId) {
      this.arguments.put("roomId", roomId);
      return this;
    }

    @NonNull
    public DiscussionRoomDetailsDirection setInstruction(@Nullable String instruction) {
      // instruction is the only argument the constructor leaves out, so its key exists only after
      // this call.
      this.arguments.put("instruction", instruction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // A new Bundle is built from the current map on every call, so setter calls made after an
      // earlier getArguments appear in the next result.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("roomId")) {
        String roomId = (String) arguments.get("roomId");
        __outBundle.putString("roomId", roomId);
      }
      if (arguments.containsKey("instruction")) {
        String instruction = (String) arguments.get("instruction");
        __outBundle.putString("instruction", instruction);
      } else {
        __outBundle.putString("instruction", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The destination id is read from the navigation module's resources.
      return com.dratelin.navigation.R.id.discussionRoomDetailsDirection;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRoomId() {
      return (String) arguments.get("roomId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getInstruction() {
      return (String) arguments.get("instruction");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      DiscussionRoomDetailsDirection that = (DiscussionRoomDetailsDirection) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
        return false;
      }
      if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
        return false;
      }
      // An action given setInstruction(null) is not equal to one never given an instruction, even
      // though both return null from getInstruction and hash the same.
      if (arguments.containsKey("instruction") != that.arguments.containsKey("instruction")) {
        return false;
      }
      if (getInstruction() != null ? !getInstruction().equals(that.getInstruction()) : that.getInstruction() != null) {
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
      // Each field adds its hash, or 0 for null, after multiplying by 31. With all three fields
      // null and action id A, the result runs 1, 31, 961, 29791, then 923521 + A.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
      result = 31 * result + (getInstruction() != null ? getInstruction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and all three arguments, showing null for any that are unset or null.
      return "DiscussionRoomDetailsDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", roomId=" + getRoomId()
          + ", instruction=" + getInstruction()
          + "}";
    }
  }
}
