/*
 * Builds the navigation requests used by the driver call-student screen. actionCallStudent wraps a
 * required BaseStudent in an ActionCallStudent, which a NavController can navigate with through
 * its Bundle and action id. The other static methods pass their arguments straight to
 * NavigationActivityMainDirections, so this class returns the same shared direction types as the
 * guardian counterpart. The only state is each ActionCallStudent's private argument map, and the
 * outer class is never instantiated.
 */
package com.dratelin.callchildren.driver;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.callchildren.BaseStudent;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"CanBeFinal", "ClassCanBeRecord", "EmptyClassInitializer"})
public class DriverCallStudentFragmentDirections {

  // The private constructor leaves the class as a holder of static factories only.
  private DriverCallStudentFragmentDirections() {}

  @NonNull
  public static ActionCallStudent actionCallStudent(@NonNull BaseStudent baseStudent) {
    // A null student is refused here by the ActionCallStudent constructor, which throws
    // IllegalArgumentException. The @NonNull annotation alone does nothing at run time.
    return new ActionCallStudent(baseStudent);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String arg_title, String arg_note, Selectable[] arg_selectables) {
    // This factory and the five below add no logic. They pass title, note and selectables through
    // in the same order, so a caller holding only this class can still reach the shared list,
    // time, date, message and alert destinations.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(
        arg_title, arg_note, arg_selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String arg_title, String arg_note, Selectable[] arg_selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(arg_title, arg_note, arg_selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String arg_title, String arg_note) {
    return NavigationActivityMainDirections.timeActionDirection(arg_title, arg_note);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String arg_title, String arg_note) {
    return NavigationActivityMainDirections.dateActionDirection(arg_title, arg_note);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String arg_message) {
    return NavigationActivityMainDirections.messageActionDirection(arg_message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class ActionCallStudent implements NavDirections {
    /**
     * The raw map is keyed by argument name. Only the constructor and setBaseStudent write to it,
     * and both refuse null, so it always holds one non-null entry under "baseStudent".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallStudent(@NonNull BaseStudent baseStudent) {
      if (baseStudent == null) {
        throw new IllegalArgumentException(
            "Argument \"baseStudent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("baseStudent", baseStudent);
    }

    /**
     * The setter replaces the student and returns this, so calls can be chained before navigating.
     * It repeats the constructor's null check to keep the map's invariant.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCallStudent setBaseStudent(@NonNull BaseStudent baseStudent) {
      if (baseStudent == null) {
        throw new IllegalArgumentException(
            "Argument \"baseStudent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("baseStudent", baseStudent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a later setBaseStudent shows up in the next
      // result while Bundles already returned keep the old student.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("baseStudent")) {
        BaseStudent baseStudent = (BaseStudent) arguments.get("baseStudent");
        // The branch is chosen by the declared class BaseStudent, not by the object, so every call
        // takes the same path. That path is putParcelable if BaseStudent implements Parcelable,
        // otherwise putSerializable if it implements Serializable, otherwise an
        // UnsupportedOperationException when the arguments are read. A null value would also go to
        // putParcelable, but the map never holds one.
        if (Parcelable.class.isAssignableFrom(BaseStudent.class) || baseStudent == null) {
          __outBundle.putParcelable("baseStudent", (Parcelable) Parcelable.class.cast(baseStudent));
        } else if (Serializable.class.isAssignableFrom(BaseStudent.class)) {
          __outBundle.putSerializable(
              "baseStudent", (Serializable) Serializable.class.cast(baseStudent));
        } else {
          throw new UnsupportedOperationException(
              BaseStudent.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The id is fixed for the class, so two ActionCallStudent objects can differ only by their
      // student.
      return R.id.action_call_student;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public BaseStudent getBaseStudent() {
      // The unchecked cast from the raw map holds because only BaseStudent values are ever stored
      // under this key.
      return (BaseStudent) arguments.get("baseStudent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Comparing getClass rules out subclasses and the guardian ActionCallStudent, a different
      // class, even when the student is equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCallStudent that = (ActionCallStudent) object;
      if (arguments.containsKey("baseStudent") != that.arguments.containsKey("baseStudent")) {
        return false;
      }
      // Students are compared with BaseStudent.equals. The null-safe form mirrors hashCode, which
      // also treats a null student as 0.
      if (getBaseStudent() != null
          ? !getBaseStudent().equals(that.getBaseStudent())
          : that.getBaseStudent() != null) {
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
      // The hash mixes the student and the action id in order. If the student hash were 2 and the
      // action id 5, the result would be 31*(31*1+2)+5 = 1028, and objects equal under equals get
      // the same value.
      result = 31 * result + (getBaseStudent() != null ? getBaseStudent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output names the action id and the student's own toString, for example
      // ActionCallStudent(actionId=5){baseStudent=...} if the id were 5.
      return "ActionCallStudent(actionId=" + getActionId() + "){"
          + "baseStudent=" + getBaseStudent()
          + "}";
    }
  }
}
