/*
 * Gives the add-class-visit screen the shared navigation actions by forwarding each call, with its
 * arguments unchanged, to NavigationActivityMainDirections. Unlike ClassVisitsFragmentDirections,
 * it adds no action of its own.
 */
package com.dratelin.classvisits.add;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class AddClassVisitFragmentDirections {
  /**
   * The class holds only static factories, so it cannot be instantiated.
   */
  private AddClassVisitFragmentDirections() {
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String action, Selectable[] items) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, action, items);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String action, Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, action, items);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String title, String action) {
    // Returns whatever the shared factory builds; the title and action strings are not checked
    // here.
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
    // No arguments are passed, so the shared factory alone decides what the direction carries.
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
