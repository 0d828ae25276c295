/*
 * Provides static factory methods that forward their arguments unchanged to
 * NavigationActivityMainDirections. Each method returns the shared direction object for one global
 * action, so code in the notification list can request these destinations without building them
 * itself.
 */
package com.dratelin.notification;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class NotificationListFragmentDirections {
  /**
   * The private constructor stops instantiation, so the methods can only be called statically.
   */
  private NotificationListFragmentDirections() {
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String somename, String someOtherName, Selectable[] selectables) {
    // The arguments are passed on in the same order, so swapping the two strings here would swap
    // them in the resulting direction.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(somename, someOtherName, selectables);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String somename,
      String someOtherName, Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(somename, someOtherName, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String argsss,
      String resultKey) {
    return NavigationActivityMainDirections.timeActionDirection(argsss, resultKey);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String argsss,
      String resultKey) {
    return NavigationActivityMainDirections.dateActionDirection(argsss, resultKey);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String messageResId) {
    return NavigationActivityMainDirections.messageActionDirection(messageResId);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    // Takes no arguments, so the direction carries no values from this screen.
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
