/*
 * Gives the attendance screen static factory methods that forward their arguments unchanged to the
 * same-named methods of NavigationActivityMainDirections, returning that class's direction
 * objects. The screen can then reach those shared destinations without defining its own actions.
 * The private constructor keeps this class from being instantiated, because all of its members are
 * static.
 */
package com.dratelin.attendance.teacher;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class TakeAttendanceFragmentDirections {
  private TakeAttendanceFragmentDirections() {
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String buttonText, Selectable[] items) {
    // Parameters keep their order, and the items array goes on as the same reference with no copy
    // made here.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, buttonText, items);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String okSelectionText, Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, okSelectionText, items);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String title, String selectionText) {
    return NavigationActivityMainDirections.timeActionDirection(title, selectionText);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String title, String selectionText) {
    return NavigationActivityMainDirections.dateActionDirection(title, selectionText);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    // The destination takes no arguments, so this method has no parameters to forward.
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
