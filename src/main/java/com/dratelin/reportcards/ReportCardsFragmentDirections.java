/*
 * Builds the navigation actions for the report cards screen. The shared actions are forwarded
 * unchanged to NavigationActivityMainDirections, while reportCardsDetailsDirection creates a
 * ReportCardsDetailsDirection holding a title, an id and an optional type. The caller sets values
 * through chained setters; the navigation library then reads getActionId and getArguments to carry
 * those values to the destination as a Bundle. Each instance keeps its arguments in one map, and
 * equals, hashCode and toString are derived from that map and the action id.
 */
package com.dratelin.reportcards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dratelin.data.models.reportcards.ReportCardType;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ReportCardsFragmentDirections {
  private ReportCardsFragmentDirections() {
  }

  /**
   * Title and id must be given here; type is left unset and falls back to ReportCardType.UNKNOWN
   * in the bundle.
   */
  public static ReportCardsDetailsDirection reportCardsDetailsDirection(String title, String id) {
    return new ReportCardsDetailsDirection(title, id);
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String json, String title, Selectable[] values) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(json, title, values);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String json, String title, Selectable[] values) {
    return NavigationActivityMainDirections.listFragmentDirection(json, title, values);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String json, String selected) {
    return NavigationActivityMainDirections.timeActionDirection(json, selected);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String json, String selected) {
    return NavigationActivityMainDirections.dateActionDirection(json, selected);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String messageBottomSheetFragmentArgs) {
    return NavigationActivityMainDirections.messageActionDirection(messageBottomSheetFragmentArgs);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class ReportCardsDetailsDirection implements NavDirections {
    /**
     * Keys double as bundle keys. A key counts as present once it is set, even to null, and that
     * presence matters to getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Unlike setType, this accepts nulls and stores them under their keys.
     */
    private ReportCardsDetailsDirection(String title, String id) {
      this.arguments.put("title", title);
      this.arguments.put("id", id);
    }

    public ReportCardsDetailsDirection setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * A null type is rejected up front, so a stored type is never null.
     */
    public ReportCardsDetailsDirection setType(ReportCardType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    public ReportCardsDetailsDirection setId(String id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only keys that are present are written, so a title stored as null goes into the bundle as
      // a null string.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("type")) {
        ReportCardType type = (ReportCardType) arguments.get("type");
        // The branch is chosen by the ReportCardType class, not by the value. A Parcelable class
        // goes through putParcelable; otherwise a Serializable one, which every Java enum is, goes
        // through putSerializable. A null type would also take the first branch, but setType keeps
        // null from being stored.
        if (Parcelable.class.isAssignableFrom(ReportCardType.class) || type == null) {
          __outBundle.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(ReportCardType.class)) {
          __outBundle.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(ReportCardType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no type set, the bundle still carries UNKNOWN, even though getType returns null;
        // the destination therefore always receives some type.
        __outBundle.putSerializable("type", ReportCardType.UNKNOWN);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The action id comes from the navigation module's resources, where this action is declared.
      return com.dratelin.navigation.R.id.reportCardsDetailsDirection;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public ReportCardType getType() {
      return (ReportCardType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ReportCardsDetailsDirection that = (ReportCardsDetailsDirection) object;
      // Each key is compared first for presence and then for value, so a direction given
      // setType(UNKNOWN) is not equal to one with no type, even though both produce the same
      // bundle.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
      // Example: with title, type and id all null, result goes 1, 31, 961, 29791, and the final
      // value is 923521 plus the action id.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ReportCardsDetailsDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", type=" + getType()
          + ", id=" + getId()
          + "}";
    }
  }
}
