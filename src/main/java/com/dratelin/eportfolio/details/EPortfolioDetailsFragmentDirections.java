/*
 * Provides the navigation actions for the eportfolio details screen. Its own action,
 * ActionNavigationFragmentMainActivityAttachmentDetails, carries an id, an optional title and a
 * non-null BackgroundColor. A caller obtains it from the static factory, may chain setters, and
 * hands it to navigation, which reads getActionId and getArguments. Every other factory forwards
 * its parameters unchanged to the same-named method on NavigationActivityMainDirections.
 */
package com.dratelin.eportfolio.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.BackgroundColor;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.HashMap;

public class EPortfolioDetailsFragmentDirections {
  private EPortfolioDetailsFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException when imageBackground is null; a null id is accepted.
   */
  @NonNull
  public static ActionNavigationFragmentMainActivityAttachmentDetails actionNavigationFragmentMainActivityAttachmentDetails(
      String id, BackgroundColor imageBackground) {
    return new ActionNavigationFragmentMainActivityAttachmentDetails(id, imageBackground);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
      String arrayRequestKey, Selectable[] selectableArgs) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, arrayRequestKey, selectableArgs);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String arrayRequestKey,
      Selectable[] selectableArgs) {
    return NavigationActivityMainDirections.listFragmentDirection(title, arrayRequestKey, selectableArgs);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String requestKey) {
    return NavigationActivityMainDirections.timeActionDirection(title, requestKey);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String requestKey) {
    return NavigationActivityMainDirections.dateActionDirection(title, requestKey);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String text) {
    return NavigationActivityMainDirections.messageActionDirection(text);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class ActionNavigationFragmentMainActivityAttachmentDetails implements NavDirections {
    /**
     * Holds id and imageBackground from construction onward, while title is present only after
     * setTitle has been called. Unlike the Args classes, the setters change this instance in place
     * and return it for chaining.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationFragmentMainActivityAttachmentDetails(String id,
        BackgroundColor imageBackground) {
      this.arguments.put("id", id);
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
    }

    @NonNull
    public ActionNavigationFragmentMainActivityAttachmentDetails setId(String id) {
      this.arguments.put("id", id);
      return this;
    }

    /**
     * Title has no constructor parameter; until this setter is called its key is absent from the
     * map.
     */
    @NonNull
    public ActionNavigationFragmentMainActivityAttachmentDetails setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionNavigationFragmentMainActivityAttachmentDetails setImageBackground(
        BackgroundColor imageBackground) {
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor stores id even when it is null.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        // The title key is written even when title was never set, so the receiving side always
        // finds it, holding null.
        __result.putString("title", null);
      }
      if (arguments.containsKey("imageBackground")) {
        BackgroundColor imageBackground = (BackgroundColor) arguments.get("imageBackground");
        // A null value would take the Parcelable branch, but the constructor and setter both
        // reject null, so it is never reached that way.
        if (Parcelable.class.isAssignableFrom(BackgroundColor.class) || imageBackground == null) {
          __result.putParcelable("imageBackground", (Parcelable) Parcelable.class.cast(imageBackground));
        } else if (Serializable.class.isAssignableFrom(BackgroundColor.class)) {
          __result.putSerializable("imageBackground", (Serializable) Serializable.class.cast(imageBackground));
        } else {
          throw new UnsupportedOperationException(BackgroundColor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class; navigation uses it to pick the destination, together with the Bundle
      // from getArguments.
      return R.id.action_navigation_fragment_main_activity_attachment_details;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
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
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      // An unset title and one explicitly set to null differ here, because key presence is
      // compared before the values.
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
      // Every instance returns the same id, so this check always passes; it completes the
      // comparison of action plus arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getImageBackground() != null ? getImageBackground().hashCode() : 0);
      // For example, with id and title null and a background hash of h, the result before this
      // line is 29791 + h, and the action id is then added without any further multiplication.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed first, followed by the arguments in the same order used by equals
      // and hashCode.
      return "ActionNavigationFragmentMainActivityAttachmentDetails(actionId=" + getActionId() + "){" +
          "id=" + getId() +
          ", title=" + getTitle() +
          ", imageBackground=" + getImageBackground() +
          "}";
    }
  }
}
