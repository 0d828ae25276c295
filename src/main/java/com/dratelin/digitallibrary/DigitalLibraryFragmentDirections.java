/*
 * Builds the navigation actions that leave the digital-library screen. One factory creates an
 * attachment-details action that holds its own arguments. The other factories pass their
 * parameters to NavigationActivityMainDirections and return its result unchanged. The
 * attachment-details action keeps its arguments in a map until navigation asks for them. At that
 * point getArguments copies them into a Bundle and getActionId names the destination. Its setters
 * return the same object, so calls can be chained before navigating.
 */
package com.dratelin.digitallibrary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.BackgroundColor;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.io.Serializable;
import java.util.HashMap;

public class DigitalLibraryFragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private DigitalLibraryFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationFragmentMainActivityAttachmentDetails actionNavigationFragmentMainActivityAttachmentDetails(
      @Nullable String id, @NonNull BackgroundColor imageBackground) {
    // id may be null, but the constructor throws IllegalArgumentException when imageBackground is
    // null, so no action exists without a background.
    return new ActionNavigationFragmentMainActivityAttachmentDetails(id, imageBackground);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @Nullable String title, @Nullable String instruction, @NonNull Selectable[] list) {
    // Delegates unchanged to NavigationActivityMainDirections; the time, date, message and
    // alert-dialog factories below follow the same pattern and add no checks.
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

  public static class ActionNavigationFragmentMainActivityAttachmentDetails implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present matters, because getArguments
     * and equals treat a missing key differently from one that holds null.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationFragmentMainActivityAttachmentDetails(@Nullable String id,
        @NonNull BackgroundColor imageBackground) {
      // id is stored even when null, so its key is always present and getArguments always writes
      // it.
      this.arguments.put("id", id);
      // This check runs after id is stored, but a throw discards the half-built object, so that
      // partial state is never visible.
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
    }

    @NonNull
    public ActionNavigationFragmentMainActivityAttachmentDetails setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionNavigationFragmentMainActivityAttachmentDetails setTitle(@Nullable String title) {
      // The constructor does not set title, so its key is absent until this method is called.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionNavigationFragmentMainActivityAttachmentDetails setImageBackground(
        @NonNull BackgroundColor imageBackground) {
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // A fresh Bundle is filled from the current map on every call, so setter calls made after an
      // earlier getArguments appear in the next result.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      if (arguments.containsKey("imageBackground")) {
        BackgroundColor imageBackground = (BackgroundColor) arguments.get("imageBackground");
        // The test looks at the declared class, not the value. If BackgroundColor implements
        // Parcelable, the value goes through putParcelable; otherwise it goes through
        // putSerializable if the class is Serializable. The null clause lets a null value take the
        // Parcelable path, but the constructor and setter never store null.
        if (Parcelable.class.isAssignableFrom(BackgroundColor.class) || imageBackground == null) {
          __outBundle.putParcelable("imageBackground", (Parcelable) Parcelable.class.cast(imageBackground));
        } else if (Serializable.class.isAssignableFrom(BackgroundColor.class)) {
          __outBundle.putSerializable("imageBackground", (Serializable) Serializable.class.cast(imageBackground));
        } else {
          // This is reached only if BackgroundColor implements neither interface, so the failure
          // surfaces when navigating, not when the action is built.
          throw new UnsupportedOperationException(BackgroundColor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The destination id comes from the navigation module's resources, not this module's.
      return com.dratelin.navigation.R.id.action_navigation_fragment_main_activity_attachment_details;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundColor getImageBackground() {
      return (BackgroundColor) arguments.get("imageBackground");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationFragmentMainActivityAttachmentDetails that = (ActionNavigationFragmentMainActivityAttachmentDetails) object;
      // Key presence is compared before values. An action given setTitle(null) is therefore not
      // equal to one never given a title, even though both getters return null and both hash codes
      // match.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("imageBackground") != that.arguments.containsKey("imageBackground")) {
        return false;
      }
      if (getImageBackground() != null ? !getImageBackground().equals(that.getImageBackground()) : that.getImageBackground() != null) {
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
      // Each field's hash, or 0 for null, is folded in with a multiplier of 31. If all three
      // fields contribute 0 and the action id is A, the result runs 1, 31, 961, 29791, then 923521
      // + A.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getImageBackground() != null ? getImageBackground().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationFragmentMainActivityAttachmentDetails(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", title=" + getTitle()
          + ", imageBackground=" + getImageBackground()
          + "}";
    }
  }
}
