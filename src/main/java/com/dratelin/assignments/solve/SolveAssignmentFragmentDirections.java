/*
 * Exposes the navigation actions reachable from the assignment-solving screen. Each is a static
 * method that forwards its arguments unchanged to the same-named method on
 * NavigationActivityMainDirections and returns that method's result. The private constructor keeps
 * the class from being instantiated, so it is used only through these static calls.
 */
package com.dratelin.assignments.solve;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class SolveAssignmentFragmentDirections {
  private SolveAssignmentFragmentDirections() {
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
      String toolbarTitle, Selectable[] items) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, toolbarTitle, items);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String toolbarTitle,
      Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, toolbarTitle, items);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String toolbarTitle) {
    return NavigationActivityMainDirections.timeActionDirection(title, toolbarTitle);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String toolbarTitle) {
    return NavigationActivityMainDirections.dateActionDirection(title, toolbarTitle);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  /**
   * Takes no arguments. Every other method passes its title, toolbar title, items or message
   * straight through.
   */
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
