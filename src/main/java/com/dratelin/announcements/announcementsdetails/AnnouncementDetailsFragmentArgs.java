/*
 * Carries the two required arguments of the announcement details screen, an AnnouncementWrapper
 * and a label string, between a Bundle and typed getters. fromBundle reads and checks both keys,
 * throwing IllegalArgumentException if either is absent or null, so any instance it returns holds
 * both values; toBundle writes them back under the same keys. Builder is the other way to build
 * one, either from two non-null values or by copying an existing instance, and build copies its
 * map into a new instance. All state lives in one raw HashMap keyed by the argument names, which
 * equals, hashCode and toString read through the getters.
 */
package com.dratelin.announcements.announcementsdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.announcements.AnnouncementWrapper;

import java.io.Serializable;
import java.util.HashMap;

public class AnnouncementDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the literal strings "announcement" and "announcementFragmentLabel"; fromBundle,
   * toBundle, the getters and Builder must all use the same spelling, or a lookup returns null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after construction.
   */
  private AnnouncementDetailsFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own map, so later
   * Builder setters do not change an instance already built.
   */
  private AnnouncementDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AnnouncementDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AnnouncementDetailsFragmentArgs __result = new AnnouncementDetailsFragmentArgs();
    // Setting the class loader before any read lets the bundle unmarshal AnnouncementWrapper, a
    // class from the app's own code, and not only platform types.
    bundle.setClassLoader(AnnouncementDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("announcement")) {
      // bundle.get returns the stored Parcelable or Serializable value as an Object, so this one
      // cast serves both kinds.
      if (Parcelable.class.isAssignableFrom(AnnouncementWrapper.class) || Serializable.class.isAssignableFrom(AnnouncementWrapper.class)) {
        AnnouncementWrapper announcement = (AnnouncementWrapper) bundle.get("announcement");
        if (announcement == null) {
          throw new IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("announcement", announcement);
      } else {
        throw new UnsupportedOperationException(AnnouncementWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"announcement\" is missing and does not have an android:defaultValue");
    }
    // The label is read only after the announcement passes, so a bundle lacking both keys reports
    // the announcement first.
    if (bundle.containsKey("announcementFragmentLabel")) {
      String announcementFragmentLabel = bundle.getString("announcementFragmentLabel");
      if (announcementFragmentLabel == null) {
        throw new IllegalArgumentException("Argument \"announcementFragmentLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("announcementFragmentLabel", announcementFragmentLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"announcementFragmentLabel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AnnouncementWrapper getAnnouncement() {
    // Every construction path stores both keys with non-null values, so this cast yields a
    // non-null value as @NonNull states.
    return (AnnouncementWrapper) arguments.get("announcement");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAnnouncementFragmentLabel() {
    return (String) arguments.get("announcementFragmentLabel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("announcement")) {
      AnnouncementWrapper announcement = (AnnouncementWrapper) arguments.get("announcement");
      // Parcelable is tried first; a null announcement also takes this branch, since
      // Parcelable.class.cast(null) returns null and putParcelable accepts it.
      if (Parcelable.class.isAssignableFrom(AnnouncementWrapper.class) || announcement == null) {
        __result.putParcelable("announcement", (Parcelable) Parcelable.class.cast(announcement));
      } else if (Serializable.class.isAssignableFrom(AnnouncementWrapper.class)) {
        __result.putSerializable("announcement", (Serializable) Serializable.class.cast(announcement));
      } else {
        throw new UnsupportedOperationException(AnnouncementWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("announcementFragmentLabel")) {
      String announcementFragmentLabel = (String) arguments.get("announcementFragmentLabel");
      __result.putString("announcementFragmentLabel", announcementFragmentLabel);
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
    AnnouncementDetailsFragmentArgs that = (AnnouncementDetailsFragmentArgs) object;
    // Key presence and value are compared separately, so an absent key and a key mapped to null,
    // which the getter reports the same way, are still told apart.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961; equal instances
    // hash the same because the same getters feed equals.
    result = 31 * result + (getAnnouncement() != null ? getAnnouncement().hashCode() : 0);
    result = 31 * result + (getAnnouncementFragmentLabel() != null ? getAnnouncementFragmentLabel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnnouncementDetailsFragmentArgs{"
        + "announcement=" + getAnnouncement()
        + ", announcementFragmentLabel=" + getAnnouncementFragmentLabel()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this Builder leave the original untouched.
     */
    public Builder(AnnouncementDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The announcement is stored before the label is checked, but a null label throws out of the
     * constructor, so a half-filled Builder never reaches the caller.
     */
    public Builder(@NonNull AnnouncementWrapper announcement,
        @NonNull String announcementFragmentLabel) {
      if (announcement == null) {
        throw new IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("announcement", announcement);
      if (announcementFragmentLabel == null) {
        throw new IllegalArgumentException("Argument \"announcementFragmentLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("announcementFragmentLabel", announcementFragmentLabel);
    }

    @NonNull
    public AnnouncementDetailsFragmentArgs build() {
      AnnouncementDetailsFragmentArgs result = new AnnouncementDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAnnouncement(@NonNull AnnouncementWrapper announcement) {
      if (announcement == null) {
        throw new IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("announcement", announcement);
      return this;
    }

    @NonNull
    public Builder setAnnouncementFragmentLabel(@NonNull String announcementFragmentLabel) {
      if (announcementFragmentLabel == null) {
        throw new IllegalArgumentException("Argument \"announcementFragmentLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("announcementFragmentLabel", announcementFragmentLabel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AnnouncementWrapper getAnnouncement() {
      return (AnnouncementWrapper) arguments.get("announcement");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAnnouncementFragmentLabel() {
      return (String) arguments.get("announcementFragmentLabel");
    }
  }
}
