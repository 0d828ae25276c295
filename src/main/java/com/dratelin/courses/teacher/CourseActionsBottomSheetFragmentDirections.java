/*
 * Builds the navigation actions that the course actions sheet offers. Attendance carries an
 * optional Course set through setCourse, and manage content carries the course id, teacher id and
 * title. The behaviour and assignment actions take no arguments, so they use
 * ActionOnlyNavDirections with just the action id.
 */
package com.dratelin.courses.teacher;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.courses.Course;

/**
 * Factories for the actions of the course actions sheet: taking attendance for the course, adding
 * a behaviour, managing the course's content and the assignments.
 */
public class CourseActionsBottomSheetFragmentDirections {

  private CourseActionsBottomSheetFragmentDirections() {
  }

  @NonNull
  public static TakeAttendanceDirection takeAttendanceDirection() {
    return new TakeAttendanceDirection();
  }

  @NonNull
  public static NavDirections addBehaviorDirection() {
    // Sends only the action id with an empty argument bundle.
    return new ActionOnlyNavDirections(com.dratelin.navigation.R.id.addBehaviorDirection);
  }

  @NonNull
  public static ManageContentDirection manageContentDirection(@Nullable String courseId,
      @Nullable String teacherId, @Nullable String title) {
    return new ManageContentDirection(courseId, teacherId, title);
  }

  @NonNull
  public static NavDirections assignmentDirection() {
    return new ActionOnlyNavDirections(com.dratelin.navigation.R.id.assignmentDirection);
  }

  /**
   * The course is null until setCourse is called, and getArguments writes it either way.
   */
  public static class TakeAttendanceDirection implements NavDirections {
    @Nullable
    private Course course;

    private TakeAttendanceDirection() {
    }

    @Nullable
    public Course getCourse() {
      return course;
    }

    /**
     * Returns this so it chains, as in takeAttendanceDirection().setCourse(course).
     */
    @NonNull
    public TakeAttendanceDirection setCourse(@Nullable Course course) {
      this.course = course;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putParcelable("course", course);
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return com.dratelin.navigation.R.id.takeAttendanceDirection;
    }
  }

  /**
   * Its keys courseId, teacherId and title match the ones CourseDetailsFragmentArgs.fromBundle
   * requires.
   */
  public static class ManageContentDirection implements NavDirections {
    @Nullable
    private final String courseId;

    @Nullable
    private final String teacherId;

    @Nullable
    private final String title;

    private ManageContentDirection(@Nullable String courseId, @Nullable String teacherId,
        @Nullable String title) {
      this.courseId = courseId;
      this.teacherId = teacherId;
      this.title = title;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // All three keys are written even when null, so fromBundle's presence check passes for each
      // of them.
      Bundle __outBundle = new Bundle();
      __outBundle.putString("courseId", courseId);
      __outBundle.putString("teacherId", teacherId);
      __outBundle.putString("title", title);
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return com.dratelin.navigation.R.id.manageContentDirection;
    }
  }
}
