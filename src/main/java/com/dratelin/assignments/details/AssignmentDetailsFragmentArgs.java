/*
 * Carries the assignment details screen's two required navigation arguments, a title and an
 * Assignment, in a private map and converts them to and from an Android Bundle. fromBundle throws
 * IllegalArgumentException if either key is missing, since neither has a default. toBundle writes
 * only the keys present in the map. The Builder takes both values up front or copies an existing
 * instance, and build copies its map into a new instance. equals and hashCode compare or combine
 * the title and assignment values.
 */
package com.dratelin.assignments.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dratelin.data.models.assignments.Assignment;

import java.io.Serializable;
import java.util.HashMap;

public class AssignmentDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AssignmentDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AssignmentDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AssignmentDetailsFragmentArgs fromBundle(Bundle bundle) {
    AssignmentDetailsFragmentArgs __result = new AssignmentDetailsFragmentArgs();
    // Without this class loader, the Bundle could not unpack the app's Assignment class when get
    // is called below.
    bundle.setClassLoader(AssignmentDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // Presence is checked with containsKey, so a key holding null passes, and getAssignment then
    // returns null.
    if (bundle.containsKey("assignment")) {
      Assignment assignment;
      if (Parcelable.class.isAssignableFrom(Assignment.class) || Serializable.class.isAssignableFrom(Assignment.class)) {
        assignment = (Assignment) bundle.get("assignment");
      } else {
        throw new UnsupportedOperationException(Assignment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("assignment", assignment);
    } else {
      // Unlike the add screen's arguments, a missing assignment is an error here rather than
      // defaulting to null.
      throw new IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Assignment getAssignment() {
    return (Assignment) arguments.get("assignment");
  }

  /**
   * Only keys present in the map are written; every instance made by fromBundle or by either
   * Builder constructor holds both keys.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("assignment")) {
      Assignment assignment = (Assignment) arguments.get("assignment");
      // A null assignment goes through putParcelable, because casting null to Parcelable always
      // succeeds.
      if (Parcelable.class.isAssignableFrom(Assignment.class) || assignment == null) {
        __result.putParcelable("assignment", (Parcelable) Parcelable.class.cast(assignment));
      } else if (Serializable.class.isAssignableFrom(Assignment.class)) {
        __result.putSerializable("assignment", (Serializable) Serializable.class.cast(assignment));
      } else {
        throw new UnsupportedOperationException(Assignment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssignmentDetailsFragmentArgs that = (AssignmentDetailsFragmentArgs) object;
    // Equality needs matching key presence and matching values for both title and assignment, with
    // null equal to null.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("assignment") != that.arguments.containsKey("assignment")) {
      return false;
    }
    if (getAssignment() != null ? !getAssignment().equals(that.getAssignment()) : that.getAssignment() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // For example, with title and assignment both null, result goes from 1 to 31 to 961.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getAssignment() != null ? getAssignment().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "AssignmentDetailsFragmentArgs{"
        + "title=" + getTitle()
        + ", assignment=" + getAssignment()
        + "}";
  }

  /**
   * A mutable builder; each setter overwrites one key and returns the Builder for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AssignmentDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String title, Assignment assignment) {
      this.arguments.put("title", title);
      this.arguments.put("assignment", assignment);
    }

    /**
     * Copies the current map into a new instance, so later setter calls do not change instances
     * already built.
     */
    public AssignmentDetailsFragmentArgs build() {
      AssignmentDetailsFragmentArgs result = new AssignmentDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public Builder setAssignment(Assignment assignment) {
      this.arguments.put("assignment", assignment);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public Assignment getAssignment() {
      return (Assignment) arguments.get("assignment");
    }
  }
}
