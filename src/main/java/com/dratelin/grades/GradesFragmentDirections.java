/*
 * Gives the grades screen static factories for the shared global navigation actions, each
 * forwarding its arguments unchanged to the matching NavigationActivityMainDirections method and
 * returning that result.
 */
package com.dratelin.grades;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class GradesFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private GradesFragmentDirections() {
  }

  /**
   * title, list and array go through in the same order without checks.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String list, Selectable[] array) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, list, array);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String list,
      Selectable[] array) {
    return NavigationActivityMainDirections.listFragmentDirection(title, list, array);
  }

  /**
   * Like the date variant below, both values are plain strings passed on without parsing.
   */
  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String time) {
    return NavigationActivityMainDirections.timeActionDirection(title, time);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String date) {
    return NavigationActivityMainDirections.dateActionDirection(title, date);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
