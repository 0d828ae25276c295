/*
 * Gives the inbox screen the six app-wide navigation actions of NavigationActivityMainDirections
 * as its own static methods; each passes its arguments straight through and returns the direction
 * object built there, so the parameter lists on both sides must stay in step.
 */
package com.dratelin.mailbox.inbox;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class InboxFragmentDirections {

  /**
   * Private, so the class cannot be instantiated and only its static methods are used.
   */
  private InboxFragmentDirections() {
  }

  /**
   * Title, message and items are forwarded in the same order; since title and message are both
   * String, swapping them would still compile.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String message, Selectable[] items) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, message, items);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String subTitle, Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, subTitle, items);
  }

  /**
   * The time and date actions take the same two strings, so a call to the wrong one still
   * compiles.
   */
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String title, String negativeText) {
    return NavigationActivityMainDirections.timeActionDirection(title, negativeText);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String title, String negativeText) {
    return NavigationActivityMainDirections.dateActionDirection(title, negativeText);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String title) {
    return NavigationActivityMainDirections.messageActionDirection(title);
  }

  /**
   * The only action here with no arguments; it forwards the bare call.
   */
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

}
