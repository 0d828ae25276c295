/*
 * Builds navigation directions for the teacher calendar screen. Most factories forward to the
 * shared NavigationActivityMainDirections, while addEventDirection creates the screen-specific
 * AddEventDirection. That object stores its title and event in a map and lets callers replace them
 * through chained setters. Only when getArguments is called does it convert them into a Bundle
 * under the keys "title" and "event". Equality and hashing use those two values plus the action
 * id, so two directions built with the same arguments compare equal.
 */
package com.dratelin.calendar.teacher;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dratelin.data.models.calendar.AcademicCalendarEvent;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.HashMap;

public class AcademicCalenderTeacherFragmentDirections {
  private AcademicCalenderTeacherFragmentDirections() {
  }

  /**
   * Both arguments are stored as given, including null. The event's Bundle-compatible type is only
   * checked later, in getArguments.
   */
  public static AddEventDirection addEventDirection(String title,
      AcademicCalendarEvent event) {
    return new AddEventDirection(title, event);
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
      String requestKey, Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, requestKey, selectables);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title,
      String requestKey, Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, requestKey, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title,
      String time) {
    return NavigationActivityMainDirections.timeActionDirection(title, time);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title,
      String date) {
    return NavigationActivityMainDirections.dateActionDirection(title, date);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class AddEventDirection implements NavDirections {
    /**
     * Raw map from argument key to value. The constructor sets both keys and nothing removes them,
     * so the containsKey checks below always find them.
     */
    private final HashMap arguments = new HashMap();

    private AddEventDirection(String title, AcademicCalendarEvent event) {
      arguments.put("title", title);
      arguments.put("event", event);
    }

    /**
     * Returns this so calls can be chained. For example, addEventDirection(t, e).setTitle(x)
     * replaces the title and keeps the event.
     */
    public AddEventDirection setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public AddEventDirection setEvent(AcademicCalendarEvent event) {
      this.arguments.put("event", event);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("event")) {
        AcademicCalendarEvent event = (AcademicCalendarEvent) arguments.get("event");
        // A null event is written with putParcelable, so the key still exists in the Bundle. A
        // non-null event goes in as Parcelable if its class implements that interface, otherwise
        // as Serializable.
        if (Parcelable.class.isAssignableFrom(AcademicCalendarEvent.class) || event == null) {
          __outBundle.putParcelable("event", (Parcelable) Parcelable.class.cast(event));
        } else if (Serializable.class.isAssignableFrom(AcademicCalendarEvent.class)) {
          __outBundle.putSerializable("event", (Serializable) Serializable.class.cast(event));
        } else {
          // Reached only for a non-null event whose class implements neither interface, so the
          // failure shows when the Bundle is built, not at construction.
          throw new UnsupportedOperationException(AcademicCalendarEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action. It also takes part in equals and hashCode.
      return R.id.addEventDirection;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public AcademicCalendarEvent getEvent() {
      return (AcademicCalendarEvent) arguments.get("event");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AddEventDirection that = (AddEventDirection) object;
      // Key presence is compared before the values, so a missing key and a key mapped to null are
      // told apart.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
        return false;
      }
      if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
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
      // This is a 31-based hash over title, event and action id, with null counted as 0. With both
      // values null, 1 becomes 31, then 961, then 29791 plus the action id.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The event is printed through its own toString.
      return "AddEventDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", event=" + getEvent()
          + "}";
    }
  }
}
