/*
 * Reads the optional Course for the course actions sheet from a Bundle and writes it back. A
 * missing key gives null here instead of throwing, unlike the details screen's arguments.
 */
package com.dratelin.courses.teacher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.courses.Course;

/**
 * Navigation arguments for the course actions sheet: the course, null when none is given.
 */
public class CourseActionsBottomSheetFragmentArgs implements NavArgs {
  @Nullable
  private Course course;

  private CourseActionsBottomSheetFragmentArgs() {
  }

  @NonNull
  public static CourseActionsBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CourseActionsBottomSheetFragmentArgs __result = new CourseActionsBottomSheetFragmentArgs();
    // Set before getParcelable so the Course can be recreated with this module's class loader.
    bundle.setClassLoader(CourseActionsBottomSheetFragmentArgs.class.getClassLoader());
    // An absent key and a stored null both yield null.
    __result.course = bundle.containsKey("course") ? (Course) bundle.getParcelable("course") : null;
    return __result;
  }

  @Nullable
  public Course getCourse() {
    return course;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A null course is still written, so the key is present after a round trip.
    __result.putParcelable("course", course);
    return __result;
  }
}
