/*
 * Converts the single navigation argument, a Course stored under the key "course", between an
 * Android Bundle and a typed object. fromBundle fills a private map from a Bundle, and toBundle
 * writes that map back to a new Bundle. The nested Builder assembles instances by copying its own
 * map into each one. equals, hashCode and toString all read the course through getCourse.
 */
package com.dratelin.attendance.teacher;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dratelin.data.models.courses.Course;

import java.io.Serializable;
import java.util.HashMap;

public class TakeAttendanceFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "course"; a missing key and a key mapped to null are separate
   * states, which equals and toBundle tell apart.
   */
  private final HashMap arguments = new HashMap();

  private TakeAttendanceFragmentArgs() {
  }

  private TakeAttendanceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TakeAttendanceFragmentArgs fromBundle(Bundle bundle) {
    TakeAttendanceFragmentArgs __result = new TakeAttendanceFragmentArgs();
    // Set before reading so that a parcelled Course is rebuilt with this app's class loader;
    // otherwise the Bundle may fail to find the Course class.
    bundle.setClassLoader(TakeAttendanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("course")) {
      // The test depends only on the Course type, so every call takes the same branch; the
      // exception is reached only if Course is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Course.class) || Serializable.class.isAssignableFrom(Course.class)) {
        Course course = (Course) bundle.get("course");
        __result.arguments.put("course", course);
      } else {
        throw new UnsupportedOperationException(Course.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stores null explicitly, so after fromBundle the key is always present and getCourse
      // returns null.
      __result.arguments.put("course", null);
    }
    return __result;
  }

  public Course getCourse() {
    return (Course) arguments.get("course");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("course")) {
      Course course = (Course) arguments.get("course");
      // A null course always takes this branch whatever the type, because casting null succeeds
      // and the Bundle keeps "course" mapped to null.
      if (Parcelable.class.isAssignableFrom(Course.class) || course == null) {
        __result.putParcelable("course", (Parcelable) Parcelable.class.cast(course));
      } else if (Serializable.class.isAssignableFrom(Course.class)) {
        __result.putSerializable("course", (Serializable) Serializable.class.cast(course));
      } else {
        throw new UnsupportedOperationException(Course.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Example: new Builder().build().toBundle() has no key in its map, yet it still returns a
      // Bundle with "course" set to null.
      __result.putSerializable("course", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TakeAttendanceFragmentArgs that = (TakeAttendanceFragmentArgs) object;
    // Example: new Builder().build() has no key, while fromBundle of an empty Bundle maps the key
    // to null, so the two are unequal although both hash to 31 * 1 + 0 = 31.
    if (arguments.containsKey("course") != that.arguments.containsKey("course")) {
      return false;
    }
    if (getCourse() != null ? !getCourse().equals(that.getCourse()) : that.getCourse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCourse() != null ? getCourse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TakeAttendanceFragmentArgs{"
        + "course=" + getCourse()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(TakeAttendanceFragmentArgs original) {
      // Copies the entries, so later setCourse calls leave the original unchanged; the Course
      // object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    public TakeAttendanceFragmentArgs build() {
      // The constructor copies the map, so one Builder can build several independent instances.
      TakeAttendanceFragmentArgs result = new TakeAttendanceFragmentArgs(arguments);
      return result;
    }

    public Builder setCourse(Course course) {
      this.arguments.put("course", course);
      return this;
    }

    public Course getCourse() {
      return (Course) arguments.get("course");
    }
  }
}
