/*
 * Builds the navigation directions that a class-visits screen can follow. It offers one action of
 * its own with no arguments, plus shared actions whose creation is handed to
 * NavigationActivityMainDirections, which also supplies the returned types and the argument
 * handling.
 */
package com.dratelin.classvisits;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class ClassVisitsFragmentDirections {
  /**
   * Only static factories are offered, so the private constructor keeps the class from being
   * instantiated.
   */
  private ClassVisitsFragmentDirections() {
  }

  public static NavDirections addClassVisitDirection() {
    // ActionOnlyNavDirections carries just the action id with an empty argument bundle; the id
    // comes from the navigation module's R class, not this module's.
    return new ActionOnlyNavDirections(com.dratelin.navigation.R.id.addClassVisitDirection);
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String action, Selectable[] items) {
    // Passes title, action and items through unchanged; any checks on them happen in the shared
    // directions class.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, action, items);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String action, Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, action, items);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String title, String action) {
    return NavigationActivityMainDirections.timeActionDirection(title, action);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String title, String action) {
    return NavigationActivityMainDirections.dateActionDirection(title, action);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
