/*
 * Carries the two arguments of the add-event screen, a String title and an AcademicCalendarEvent.
 * fromBundle reads both from a Bundle and fails if either key is absent, and toBundle writes them
 * back. Builder assembles an instance from values or from an existing instance. Both paths store
 * the values in a raw HashMap under the keys "title" and "event", which the getters, equals,
 * hashCode and toString all read.
 */
package com.dratelin.calendar.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.calendar.AcademicCalendarEvent;

import java.io.Serializable;
import java.util.HashMap;

public class AddEventFragmentArgs implements NavArgs {
  /**
   * Every instance built by this class holds both keys, though either value may be null, since
   * fromBundle stores whatever the bundle returns.
   */
  private final HashMap arguments = new HashMap();

  private AddEventFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddEventFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddEventFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddEventFragmentArgs __result = new AddEventFragmentArgs();
    // Setting the class loader first lets the bundle rebuild an AcademicCalendarEvent parcel,
    // whose class may be unknown to the default loader.
    bundle.setClassLoader(AddEventFragmentArgs.class.getClassLoader());
    // A key that is present with a null value passes this check; only an absent key is rejected.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("event")) {
      AcademicCalendarEvent event;
      // The test is on the declared class, not the stored value, so it has the same outcome on
      // every call.
      if (Parcelable.class.isAssignableFrom(AcademicCalendarEvent.class) || Serializable.class.isAssignableFrom(AcademicCalendarEvent.class)) {
        event = (AcademicCalendarEvent) bundle.get("event");
      } else {
        throw new UnsupportedOperationException(AcademicCalendarEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public AcademicCalendarEvent getEvent() {
    return (AcademicCalendarEvent) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("event")) {
      AcademicCalendarEvent event = (AcademicCalendarEvent) arguments.get("event");
      // A null event takes this branch even when the class is only Serializable, because
      // Parcelable.class.cast(null) returns null and putParcelable stores it.
      if (Parcelable.class.isAssignableFrom(AcademicCalendarEvent.class) || event == null) {
        __result.putParcelable("event", (Parcelable) Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(AcademicCalendarEvent.class)) {
        __result.putSerializable("event", (Serializable) Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(AcademicCalendarEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddEventFragmentArgs that = (AddEventFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key holding null are not
    // equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Worked case: title "a" (hash 97) and no event give 31*(31*1+97)+0 = 3968; both null give
    // 961.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddEventFragmentArgs{"
        + "title=" + getTitle()
        + ", event=" + getEvent()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The copy is shallow: the new Builder shares the original's title and event objects.
     */
    public Builder(AddEventFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String title, AcademicCalendarEvent event) {
      this.arguments.put("title", title);
      this.arguments.put("event", event);
    }

    @NonNull
    public AddEventFragmentArgs build() {
      // The constructor copies the map, so setters called after build() do not change the returned
      // instance.
      AddEventFragmentArgs result = new AddEventFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Nothing here rejects null; the annotation only informs tools, and a null title is stored
      // as given.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setEvent(@NonNull AcademicCalendarEvent event) {
      this.arguments.put("event", event);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AcademicCalendarEvent getEvent() {
      return (AcademicCalendarEvent) arguments.get("event");
    }
  }
}
