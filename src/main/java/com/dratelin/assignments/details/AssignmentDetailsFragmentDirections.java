/*
 * Supplies the navigation actions available from the assignment details screen. The shared actions
 * are forwarded to NavigationActivityMainDirections, while SolveAssignmentDirection is defined
 * here. It stores a title, an Assignment and an optional Question array, turns them into the
 * argument Bundle in getArguments, and reports R.id.solveAssignmentDirection as its action id.
 * Callers get it through solveAssignmentDirection and may adjust values through its chaining
 * setters; as a NavDirections it then provides the Bundle and action id that navigation needs.
 */
package com.dratelin.assignments.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.models.assignments.Question;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class AssignmentDetailsFragmentDirections {
  private AssignmentDetailsFragmentDirections() {
  }

  /**
   * This is the only way to create a SolveAssignmentDirection, since its constructor is private;
   * questions starts unset.
   */
  public static SolveAssignmentDirection solveAssignmentDirection(String title,
      Assignment assignment) {
    return new SolveAssignmentDirection(title, assignment);
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
      String selectedTitle, Selectable[] itemsSelectable) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, selectedTitle, itemsSelectable);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String selectedTitle,
      Selectable[] itemsSelectable) {
    return NavigationActivityMainDirections.listFragmentDirection(title, selectedTitle, itemsSelectable);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String defaultTime) {
    return NavigationActivityMainDirections.timeActionDirection(title, defaultTime);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String defaultTime) {
    return NavigationActivityMainDirections.dateActionDirection(title, defaultTime);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Holds the arguments for the solve action and stays mutable after creation, unlike the Args
   * classes, which are fixed once built.
   */
  public static class SolveAssignmentDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Always stores both title and assignment, so those keys are present in every instance.
     */
    @SuppressWarnings("unchecked")
    private SolveAssignmentDirection(String title, Assignment assignment) {
      this.arguments.put("title", title);
      this.arguments.put("assignment", assignment);
    }

    @SuppressWarnings("unchecked")
    public SolveAssignmentDirection setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public SolveAssignmentDirection setAssignment(Assignment assignment) {
      this.arguments.put("assignment", assignment);
      return this;
    }

    /**
     * Sets the optional questions; passing null stores an explicit null entry, which getArguments
     * writes the same way as an unset value.
     */
    public SolveAssignmentDirection setQuestions(Question[] questions) {
      this.arguments.put("questions", questions);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
      if (arguments.containsKey("questions")) {
        Question[] questions = (Question[]) arguments.get("questions");
        // The cast to Parcelable[] requires the array's run-time type to be a Parcelable array
        // type.
        __result.putParcelableArray("questions", (Parcelable[]) questions);
      } else {
        // An unset questions key is still written, as null, so the resulting Bundle always
        // contains the key.
        __result.putParcelableArray("questions", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies this action in the navigation graph through the navigation module's R class.
      return R.id.solveAssignmentDirection;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public Assignment getAssignment() {
      return (Assignment) arguments.get("assignment");
    }

    @SuppressWarnings("unchecked")
    public Question[] getQuestions() {
      return (Question[]) arguments.get("questions");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Equal only when title, assignment and questions match in both key presence and value, and
      // the action ids match.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SolveAssignmentDirection that = (SolveAssignmentDirection) object;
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
      if (arguments.containsKey("questions") != that.arguments.containsKey("questions")) {
        return false;
      }
      if (getQuestions() != null ? !getQuestions().equals(that.getQuestions()) : that.getQuestions() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // Arrays.hashCode returns 0 for a null array, so unset questions contribute 0 at that step
      // before the action id is folded in.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getAssignment() != null ? getAssignment().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getQuestions());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Prints the action id ahead of the argument values.
      return "SolveAssignmentDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", assignment=" + getAssignment()
          + ", questions=" + getQuestions()
          + "}";
    }
  }
}
