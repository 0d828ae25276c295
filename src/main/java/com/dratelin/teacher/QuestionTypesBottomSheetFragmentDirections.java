/*
 * Each static method forwards its arguments directly to the matching
 * NavigationActivityMainDirections factory and returns the direction that factory builds. The
 * class has no fields and no action of its own.
 */
package com.dratelin.teacher;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class QuestionTypesBottomSheetFragmentDirections {
  /**
   * The empty private constructor blocks instances, leaving only the static forwarding methods.
   */
  private QuestionTypesBottomSheetFragmentDirections() {
  }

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
    // Has no inputs, so the result is exactly what
    // NavigationActivityMainDirections.alertDialogActionDirection() returns.
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
