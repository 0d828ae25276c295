/*
 * Builds navigation actions for the schools screen: actionSubSchoolsFragment returns an
 * ActionSubSchoolsFragment that stores a title and a School array and turns them into a Bundle for
 * the action id action_sub_schools_fragment, while the other five factories pass their arguments
 * straight to NavigationActivityMainDirections and return its objects unchanged. The arguments
 * live in a per-instance HashMap that the setters update in place and that getArguments, equals,
 * hashCode and toString all read, so a setter call changes what each of them sees.
 */
package com.dratelin.schools;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.navigation.NavigationActivityMainDirections;

import java.util.Arrays;
import java.util.HashMap;

public class SchoolsFragmentDirections {
  /**
   * Private constructor: the class is used only through its static methods.
   */
  private SchoolsFragmentDirections() {
  }

  /**
   * @param title Argument from navGraph
   * @param schools Argument from navGraph
   */
  @NonNull
  public static ActionSubSchoolsFragment actionSubSchoolsFragment(String title,
      @NonNull com.dratelin.data.models.switchschools.School[] schools) {
    return new ActionSubSchoolsFragment(title, schools);
  }

  /**
   * @param title Argument from navGraph
   * @param key Argument from navGraph
   * @param items Argument from navGraph
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String key,
      @NonNull com.dratelin.data.models.selection.Selectable[] items) {
    // Delegates with the same arguments, so the returned object comes from
    // NavigationActivityMainDirections as is.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, key, items);
  }

  /**
   * @param title Argument from navGraph
   * @param key Argument from navGraph
   * @param items Argument from navGraph
   */
  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      @NonNull String title, @NonNull String key,
      @NonNull com.dratelin.data.models.selection.Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, key, items);
  }

  /**
   * @param title Argument from navGraph
   * @param key Argument from navGraph
   */
  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @NonNull String title, @NonNull String key) {
    return NavigationActivityMainDirections.timeActionDirection(title, key);
  }

  /**
   * @param title Argument from navGraph
   * @param key Argument from navGraph
   */
  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @NonNull String title, @NonNull String key) {
    return NavigationActivityMainDirections.dateActionDirection(title, key);
  }

  /**
   * @param message Argument from navGraph
   */
  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class ActionSubSchoolsFragment implements NavDirections {
    /**
     * Raw HashMap keyed by argument name; after construction it always holds both "title" and
     * "schools", since the constructor puts both and nothing removes them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSubSchoolsFragment(String title,
        @NonNull com.dratelin.data.models.switchschools.School[] schools) {
      // title is stored before schools is checked; if schools is null the constructor throws and
      // the half-filled map is dropped along with the object.
      this.arguments.put("title", title);
      if (schools == null) {
        throw new IllegalArgumentException("Argument \"schools\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("schools", schools);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubSchoolsFragment setTitle(String title) {
      // Returns this so calls chain; a null title is kept under its key rather than removed.
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubSchoolsFragment setSchools(
        @NonNull com.dratelin.data.models.switchschools.School[] schools) {
      if (schools == null) {
        throw new IllegalArgumentException("Argument \"schools\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("schools", schools);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call; because both keys are always present, it always gets "title"
      // (possibly null) and "schools" as a parcelable array.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("schools")) {
        com.dratelin.data.models.switchschools.School[] schools = (com.dratelin.data.models.switchschools.School[]) arguments.get("schools");
        __outBundle.putParcelableArray("schools", schools);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id comes from the navigation package's R class, not this package's.
      return com.dratelin.navigation.R.id.action_sub_schools_fragment;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.dratelin.data.models.switchschools.School[] getSchools() {
      return (com.dratelin.data.models.switchschools.School[]) arguments.get("schools");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubSchoolsFragment that = (ActionSubSchoolsFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("schools") != that.arguments.containsKey("schools")) {
        return false;
      }
      // The School arrays are compared with Object.equals, so two actions match here only if they
      // hold the same array instance, not merely equal elements.
      if (getSchools() != null ? !getSchools().equals(that.getSchools()) : that.getSchools() != null) {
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
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Worked case with a null title: 31*1+0 = 31, then 31*31 = 961 plus
      // Arrays.hashCode(schools), which depends on the elements, then that sum times 31 plus the
      // action id.
      result = 31 * result + Arrays.hashCode(getSchools());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // schools prints as the array's default Object text (type and identity hash), not its
      // elements.
      return "ActionSubSchoolsFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", schools=" + getSchools()
          + "}";
    }
  }
}
