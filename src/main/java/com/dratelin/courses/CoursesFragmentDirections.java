/*
 * Builds the navigation actions the courses screen can fire, each a NavDirections value that pairs
 * a navigation-graph action id with a Bundle of arguments. Most static factories forward to the
 * shared NavigationActivityMainDirections for dialogs, date and time pickers, lists and messages.
 * Two factories construct the nested course direction types instead. Each nested type keeps its
 * arguments in a private map keyed by argument name; setters write to that map and return the same
 * instance for chaining, and getArguments copies the map into a fresh Bundle when navigation reads
 * it. Equality and hashing are value-based, so two directions with the same action and arguments
 * compare equal.
 */
package com.dratelin.courses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.courses.Course;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.io.Serializable;
import java.util.HashMap;

public class CoursesFragmentDirections {

  /**
   * The private constructor blocks instances, so callers use only the static factories.
   */
  private CoursesFragmentDirections() {
  }

  /**
   * Forwards to the activity-level direction, so the returned type and its action id come from
   * there rather than from this class.
   */
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * The returned direction has no course set, and getArguments then writes a null "course" entry,
   * so call setCourse before navigating when the destination needs a course.
   */
  public static CourseActionDirection courseActionDirection() {
    return new CourseActionDirection();
  }

  public static CourseDetailsDirection courseDetailsDirection(@NonNull String courseId,
      @NonNull String teacherId, @NonNull String title) {
    return new CourseDetailsDirection(courseId, teacherId, title);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @NonNull String bottomSheetTitle, @Nullable String title) {
    return NavigationActivityMainDirections.dateActionDirection(bottomSheetTitle, title);
  }

  /**
   * The items array is required here but nullable for listFragmentDirection below, matching what
   * each shared factory accepts.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String handlerKey, @NonNull Selectable[] items) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, handlerKey, items);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      @NonNull String title, @NonNull String handlerKey, @Nullable Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, handlerKey, items);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String messageBottomSheetHandler) {
    return NavigationActivityMainDirections.messageActionDirection(messageBottomSheetHandler);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @NonNull String bottomSheetTitle, @Nullable String title) {
    return NavigationActivityMainDirections.timeActionDirection(bottomSheetTitle, title);
  }

  public static class CourseActionDirection implements NavDirections {
    /**
     * The "course" key is absent until setCourse runs, and that presence matters to both
     * getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private CourseActionDirection() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("course")) {
        Course course = (Course) arguments.get("course");
        // A Parcelable Course goes into the bundle with putParcelable, and so does a null course,
        // because casting null succeeds; the Serializable branch and the exception apply only when
        // Course is neither type, and the exception surfaces at navigation time.
        if (Parcelable.class.isAssignableFrom(Course.class) || course == null) {
          __outBundle.putParcelable("course", (Parcelable) Parcelable.class.cast(course));
        } else if (Serializable.class.isAssignableFrom(Course.class)) {
          __outBundle.putSerializable("course", (Serializable) Serializable.class.cast(course));
        } else {
          throw new UnsupportedOperationException(Course.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setCourse was never called the key is still written, with a null value, so the
        // destination finds "course" present but empty.
        __outBundle.putSerializable("course", null);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id comes from the navigation module's R class, where the graph actions are declared.
      return com.dratelin.navigation.R.id.courseActionDirection;
    }

    @Nullable
    public Course getCourse() {
      return (Course) arguments.get("course");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CourseActionDirection that = (CourseActionDirection) object;
      // Key presence is compared before values, so a direction given setCourse(null) is not equal
      // to one that never had setCourse called, even though both return null from getCourse.
      if (arguments.containsKey("course") != that.arguments.containsKey("course")) {
        return false;
      }
      if (getCourse() != null ? !getCourse().equals(that.getCourse()) : that.getCourse() != null) {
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
      // Uses the standard 31-multiplier fold: a null course gives 31 * 1 + 0 = 31, then 31 * 31 +
      // actionId.
      result = 31 * result + (getCourse() != null ? getCourse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CourseActionDirection(actionId=" + getActionId() + "){"
          + "course=" + getCourse()
          + "}";
    }

    @NonNull
    public CourseActionDirection setCourse(@Nullable Course course) {
      this.arguments.put("course", course);
      return this;
    }
  }

  public static class CourseDetailsDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * All three keys are stored here, so the containsKey checks in getArguments always find them
     * and the bundle always carries courseId, teacherId and title.
     */
    private CourseDetailsDirection(@NonNull String courseId, @NonNull String teacherId,
        @NonNull String title) {
      this.arguments.put("courseId", courseId);
      this.arguments.put("teacherId", teacherId);
      this.arguments.put("title", title);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("courseId")) {
        String courseId = (String) arguments.get("courseId");
        __outBundle.putString("courseId", courseId);
      }
      if (arguments.containsKey("teacherId")) {
        String teacherId = (String) arguments.get("teacherId");
        __outBundle.putString("teacherId", teacherId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return com.dratelin.navigation.R.id.courseDetailsDirection;
    }

    @NonNull
    public String getCourseId() {
      return (String) arguments.get("courseId");
    }

    @NonNull
    public String getTeacherId() {
      return (String) arguments.get("teacherId");
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CourseDetailsDirection that = (CourseDetailsDirection) object;
      if (arguments.containsKey("courseId") != that.arguments.containsKey("courseId")) {
        return false;
      }
      // Each argument is checked by key presence first and then by value; the action id is
      // compared last.
      if (getCourseId() != null ? !getCourseId().equals(that.getCourseId()) : that.getCourseId() != null) {
        return false;
      }
      if (arguments.containsKey("teacherId") != that.arguments.containsKey("teacherId")) {
        return false;
      }
      if (getTeacherId() != null ? !getTeacherId().equals(that.getTeacherId()) : that.getTeacherId() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // The three string hashes are folded in argument order, so swapping courseId and teacherId
      // values normally changes the hash.
      result = 31 * result + (getCourseId() != null ? getCourseId().hashCode() : 0);
      result = 31 * result + (getTeacherId() != null ? getTeacherId().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CourseDetailsDirection(actionId=" + getActionId() + "){"
          + "courseId=" + getCourseId()
          + ", teacherId=" + getTeacherId()
          + ", title=" + getTitle()
          + "}";
    }

    @NonNull
    public CourseDetailsDirection setCourseId(@NonNull String courseId) {
      this.arguments.put("courseId", courseId);
      return this;
    }

    @NonNull
    public CourseDetailsDirection setTeacherId(@NonNull String teacherId) {
      this.arguments.put("teacherId", teacherId);
      return this;
    }

    @NonNull
    public CourseDetailsDirection setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }
  }
}
