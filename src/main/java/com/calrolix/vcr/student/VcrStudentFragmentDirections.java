/*
 * Supplies the navigation directions used by the student screen. Each static method passes its
 * arguments unchanged to the factory of the same name on NavigationActivityMainDirections and
 * returns that result, so callers in this package reach the shared list, bottom-sheet list, time,
 * date, message and alert destinations through one class.
 */
package com.calrolix.vcr.student;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class VcrStudentFragmentDirections {
  /**
   * The private constructor means the class is only a holder of static factories and is never
   * instantiated.
   */
  private VcrStudentFragmentDirections() {
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String tag, Selectable[] list) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, tag, list);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String tag, Selectable[] list) {
    return NavigationActivityMainDirections.listFragmentDirection(title, tag, list);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String tag, String time) {
    return NavigationActivityMainDirections.timeActionDirection(tag, time);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String tag, String date) {
    return NavigationActivityMainDirections.dateActionDirection(tag, date);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
