/*
 * Holds the course details screen's three string arguments in a map and converts them to and from
 * a Bundle. fromBundle requires each key to be present but accepts a null value for it. toBundle
 * writes all three back, so a round trip keeps the nulls.
 */
package com.dratelin.courses.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the course details screen: the course, its teacher and its title. The
 * course list gives all three; the course actions' manage content may give nulls.
 */
public class CourseDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CourseDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CourseDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CourseDetailsFragmentArgs __result = new CourseDetailsFragmentArgs();
    bundle.setClassLoader(CourseDetailsFragmentArgs.class.getClassLoader());
    // The check is for presence, not content. A key stored as null passes, while an absent key
    // throws IllegalArgumentException naming it; for example, a bundle holding only courseId fails
    // on teacherId.
    for (String key : new String[] {"courseId", "teacherId", "title"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      __result.arguments.put(key, bundle.getString(key));
    }
    return __result;
  }

  @Nullable
  public String getCourseId() {
    // Every key is present after fromBundle, so null here means the sender passed null.
    return (String) arguments.get("courseId");
  }

  @Nullable
  public String getTeacherId() {
    return (String) arguments.get("teacherId");
  }

  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Null values are still written as keys, so the bundle passes fromBundle's presence check
    // again.
    __result.putString("courseId", getCourseId());
    __result.putString("teacherId", getTeacherId());
    __result.putString("title", getTitle());
    return __result;
  }

  @Override
  public String toString() {
    return "CourseDetailsFragmentArgs{courseId=" + getCourseId() + ", teacherId=" + getTeacherId()
        + ", title=" + getTitle() + "}";
  }
}
