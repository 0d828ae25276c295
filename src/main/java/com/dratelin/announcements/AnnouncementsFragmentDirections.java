/*
 * Builds the navigation actions used from the announcements screen. announcementDetailsDirection
 * returns an AnnouncementDetailsDirection that carries the chosen announcement and a label. The
 * other factories pass straight through to NavigationActivityMainDirections, so callers can reach
 * the shared list, time, date, message and alert destinations from this one class. An
 * AnnouncementDetailsDirection keeps its arguments in a map keyed by argument name, and its
 * setters replace entries and return the same object for chaining. getArguments copies the map
 * into a Bundle, and getActionId supplies the action that Bundle goes with.
 */
package com.dratelin.announcements;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.announcements.AnnouncementWrapper;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.io.Serializable;
import java.util.HashMap;

public class AnnouncementsFragmentDirections {
  /**
   * The private constructor means the class is used only through its static factory methods.
   */
  private AnnouncementsFragmentDirections() {
  }

  @NonNull
  public static AnnouncementDetailsDirection announcementDetailsDirection(
      @NonNull AnnouncementWrapper announcement,
      @NonNull String announcementFragmentLabel) {
    // Both arguments are required, and the constructor throws IllegalArgumentException on null
    // because @NonNull by itself is not checked at run time.
    return new AnnouncementDetailsDirection(announcement, announcementFragmentLabel);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String list, @NonNull Selectable[] selectables) {
    // The returned object is NavigationActivityMainDirections' own direction type and is passed
    // back unchanged, so its argument rules are the ones that class defines.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, list, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull String title,
      @NonNull String list, @NonNull Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, list, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @NonNull String title, @NonNull String time) {
    return NavigationActivityMainDirections.timeActionDirection(title, time);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @NonNull String title, @NonNull String date) {
    return NavigationActivityMainDirections.dateActionDirection(title, date);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String msg) {
    return NavigationActivityMainDirections.messageActionDirection(msg);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class AnnouncementDetailsDirection implements NavDirections {
    /**
     * The only keys ever stored are "announcement" and "announcementFragmentLabel", and
     * getArguments reuses the same strings as Bundle keys, so renaming one place means renaming
     * the other.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AnnouncementDetailsDirection(@NonNull AnnouncementWrapper announcement,
        @NonNull String announcementFragmentLabel) {
      // The announcement is checked before the label, so when both are null the exception names
      // "announcement".
      if (announcement == null) {
        throw new IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("announcement", announcement);
      if (announcementFragmentLabel == null) {
        throw new IllegalArgumentException("Argument \"announcementFragmentLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("announcementFragmentLabel", announcementFragmentLabel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AnnouncementDetailsDirection setAnnouncement(@NonNull AnnouncementWrapper announcement) {
      // The setter has the same null rule as the constructor, which keeps the non-null contract of
      // getAnnouncement.
      if (announcement == null) {
        throw new IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("announcement", announcement);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AnnouncementDetailsDirection setAnnouncementFragmentLabel(
        @NonNull String announcementFragmentLabel) {
      if (announcementFragmentLabel == null) {
        throw new IllegalArgumentException("Argument \"announcementFragmentLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("announcementFragmentLabel", announcementFragmentLabel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("announcement")) {
        AnnouncementWrapper announcement = (AnnouncementWrapper) arguments.get("announcement");
        // The interface checks test AnnouncementWrapper.class rather than the instance, so the
        // branch depends only on what the class declares. A Parcelable type (or a null value) goes
        // through putParcelable, otherwise a Serializable type goes through putSerializable. Any
        // other type makes getArguments throw UnsupportedOperationException, not the constructor.
        if (Parcelable.class.isAssignableFrom(AnnouncementWrapper.class) || announcement == null) {
          __outBundle.putParcelable("announcement", (Parcelable) Parcelable.class.cast(announcement));
        } else if (Serializable.class.isAssignableFrom(AnnouncementWrapper.class)) {
          __outBundle.putSerializable("announcement", (Serializable) Serializable.class.cast(announcement));
        } else {
          throw new UnsupportedOperationException(AnnouncementWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("announcementFragmentLabel")) {
        String announcementFragmentLabel = (String) arguments.get("announcementFragmentLabel");
        // The label always goes in as a plain String under the same key name.
        __outBundle.putString("announcementFragmentLabel", announcementFragmentLabel);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The id comes from the navigation module's R class, not this module's.
      return com.dratelin.navigation.R.id.announcementDetailsDirection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AnnouncementWrapper getAnnouncement() {
      // The constructor always stores both keys with non-null values and the setters reject null,
      // so these getters do not return null.
      return (AnnouncementWrapper) arguments.get("announcement");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAnnouncementFragmentLabel() {
      return (String) arguments.get("announcementFragmentLabel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AnnouncementDetailsDirection that = (AnnouncementDetailsDirection) object;
      // Two directions are equal only when they hold the same keys, equal announcement and label
      // values, and the same action id, checked in that order.
      if (arguments.containsKey("announcement") != that.arguments.containsKey("announcement")) {
        return false;
      }
      if (getAnnouncement() != null ? !getAnnouncement().equals(that.getAnnouncement()) : that.getAnnouncement() != null) {
        return false;
      }
      if (arguments.containsKey("announcementFragmentLabel") != that.arguments.containsKey("announcementFragmentLabel")) {
        return false;
      }
      if (getAnnouncementFragmentLabel() != null ? !getAnnouncementFragmentLabel().equals(that.getAnnouncementFragmentLabel()) : that.getAnnouncementFragmentLabel() != null) {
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
      // The hash folds the announcement, the label and the action id with multiplier 31, matching
      // the fields equals compares. For example, with both hashes 0 the result is
      // 31*(31*(31*1+0)+0)+id = 29791+id.
      result = 31 * result + (getAnnouncement() != null ? getAnnouncement().hashCode() : 0);
      result = 31 * result + (getAnnouncementFragmentLabel() != null ? getAnnouncementFragmentLabel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output uses the getters, so it shows the current values after any setter calls.
      return "AnnouncementDetailsDirection(actionId=" + getActionId() + "){"
          + "announcement=" + getAnnouncement()
          + ", announcementFragmentLabel=" + getAnnouncementFragmentLabel()
          + "}";
    }
  }
}
