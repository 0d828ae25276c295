/*
 * Gives the teacher list screen static entry points for the shared navigation actions. Each method
 * forwards its arguments unchanged to the factory of the same name on
 * NavigationActivityMainDirections and returns that factory's direction object, so callers in this
 * package need not refer to the main graph's class.
 */
package com.calrolix.vcr.teacherlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class TeacherListFragmentDirections {
  /**
   * Private constructor: the class only holds static forwarding methods and is never instantiated.
   */
  private TeacherListFragmentDirections() {
  }

  /**
   * The two list actions take the same triple, an argument string, a title and an array of
   * Selectable items, and differ only in the destination type they return.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String arg,
      @NonNull String title, @NonNull Selectable[] arg1) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(arg,title,arg1);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      @NonNull String arg,
      @NonNull String title, @NonNull Selectable[] arg1) {
    return NavigationActivityMainDirections.listFragmentDirection(arg,title,arg1);
  }

  /**
   * The time and date actions accept a nullable second argument, which is passed through
   * untouched.
   */
  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @NonNull String arg,
      @Nullable String arg1) {
    return NavigationActivityMainDirections.timeActionDirection(arg,arg1);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @NonNull String arg,
      @Nullable String arg1) {
    return NavigationActivityMainDirections.dateActionDirection(arg,arg1);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String arg) {
    return NavigationActivityMainDirections.messageActionDirection(arg);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
