/*
 * Gives the add-assignment screen factory methods for navigation actions that are defined in
 * NavigationActivityMainDirections; each method passes its arguments straight through and returns
 * that class's direction type.
 */
package com.dratelin.assignments.add;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

/**
 * Holds only static methods; the private constructor prevents instances.
 */
public class AddAssignmentFragmentDirections {
  private AddAssignmentFragmentDirections() {
  }

  /**
   * Takes the sheet title, the currently selected title and the choices to show, and forwards them
   * unchanged to the shared direction.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
                                                                                  String selectedTitle,
                                                                                  Selectable[] itemsSelectable) {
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

  /**
   * Takes no arguments, so the direction it returns is built entirely by
   * NavigationActivityMainDirections.
   */
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
