/*
 * Builds the navigation actions available from the assessments screen. One action,
 * AssessmentDetailsDirection, is defined here and carries an assessment id and a title as strings;
 * the other six methods pass through to NavigationActivityMainDirections unchanged.
 * AssessmentDetailsDirection keeps its two arguments in a HashMap that its setters may overwrite,
 * turns them into a new Bundle in getArguments, and reports a constant action id, the two things a
 * NavController reads from any NavDirections it is asked to navigate with.
 */
package com.dratelin.asessments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.NavigationActivityMainDirections.AlertDialogActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.DateActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.ListBottomSheetFragmentDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.ListFragmentDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.MessageActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.TimeActionDirection;

import java.util.HashMap;

public class AssessmentsFragmentDirections {
  /**
   * Private constructor: the class has only static methods and no instance is ever made.
   */
  private AssessmentsFragmentDirections() {
  }

  @NonNull
  public static AssessmentDetailsDirection assessmentDetailsDirection(
      @NonNull String assessmentId, @NonNull String title) {
    // The only place an AssessmentDetailsDirection is created, since its constructor is private,
    // so both values are supplied at creation.
    return new AssessmentDetailsDirection(assessmentId, title);
  }

  @NonNull
  public static ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String key, @NonNull String title, @NonNull Selectable[] list) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, list);
  }

  @NonNull
  public static ListFragmentDirection listFragmentDirection(@NonNull String key,
      @NonNull String title, @NonNull Selectable[] list) {
    return NavigationActivityMainDirections.listFragmentDirection(key, title, list);
  }

  @NonNull
  public static TimeActionDirection timeActionDirection(@NonNull String key, @NonNull String title) {
    return NavigationActivityMainDirections.timeActionDirection(key, title);
  }

  @NonNull
  public static DateActionDirection dateActionDirection(@NonNull String key, @NonNull String title) {
    return NavigationActivityMainDirections.dateActionDirection(key, title);
  }

  @NonNull
  public static MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class AssessmentDetailsDirection implements NavDirections {
    /**
     * Holds "assessmentId" and "title"; the constructor puts both, so the containsKey checks below
     * hold for every instance.
     */
    private final HashMap arguments = new HashMap();

    private AssessmentDetailsDirection(@NonNull String assessmentId, @NonNull String title) {
      this.arguments.put("assessmentId", assessmentId);
      this.arguments.put("title", title);
    }

    /**
     * No null check is made here; a null passed in is stored and getArguments then puts a null
     * string under the key.
     */
    @NonNull
    public AssessmentDetailsDirection setAssessmentId(@NonNull String assessmentId) {
      this.arguments.put("assessmentId", assessmentId);
      return this;
    }

    @NonNull
    public AssessmentDetailsDirection setTitle(@NonNull String title) {
      // Returns this same object, so calls can be chained after assessmentDetailsDirection(...).
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made after an earlier read show up the
      // next time this is read.
      Bundle __result = new Bundle();
      if (arguments.containsKey("assessmentId")) {
        String assessmentId = (String) arguments.get("assessmentId");
        __result.putString("assessmentId", assessmentId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id comes from the R class of com.dratelin.navigation rather than from this package's
      // R.
      return com.dratelin.navigation.R.id.assessmentDetailsDirection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAssessmentId() {
      return (String) arguments.get("assessmentId");
    }

    @SuppressWarnings("unchecked")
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
      AssessmentDetailsDirection that = (AssessmentDetailsDirection) object;
      if (arguments.containsKey("assessmentId") != that.arguments.containsKey("assessmentId")) {
        return false;
      }
      if (getAssessmentId() != null ? !getAssessmentId().equals(that.getAssessmentId()) : that.getAssessmentId() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // The action id is compared too; it is a constant here, so this check always passes between
      // two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAssessmentId() != null ? getAssessmentId().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Example: with both strings null the steps give 31, then 961, then 31 * 961 + actionId =
      // 29791 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "AssessmentDetailsDirection(actionId=" + getActionId() + "){"
          + "assessmentId=" + getAssessmentId()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
