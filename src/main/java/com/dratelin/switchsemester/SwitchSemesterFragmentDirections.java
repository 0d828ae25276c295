/*
 * Offers static factory methods that each pass their arguments unchanged to the same-named method
 * of NavigationActivityMainDirections and return its result. This lets the shared actions of the
 * main graph be reached through this class. Nothing is stored or built here.
 */
package com.dratelin.switchsemester;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class SwitchSemesterFragmentDirections {
  /**
   * Private and empty, so no instance can be created and the class is used only through its static
   * methods.
   */
  private SwitchSemesterFragmentDirections() {
  }

  /**
   * selectableId, actionName and selectables are not checked here, and a null reaches
   * NavigationActivityMainDirections as it is.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String selectableId, String actionName, Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(selectableId, actionName, selectables);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String selectableId, String actionName, Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(selectableId, actionName, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String key,
      String actionName) {
    return NavigationActivityMainDirections.timeActionDirection(key, actionName);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String key,
      String actionName) {
    return NavigationActivityMainDirections.dateActionDirection(key, actionName);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String title) {
    return NavigationActivityMainDirections.messageActionDirection(title);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
