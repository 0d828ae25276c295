/*
 * Gives the switch-roles screen static factories for navigation actions. Each factory hands its
 * arguments unchanged to the matching method of NavigationActivityMainDirections and returns what
 * that method returns.
 */
package com.dratelin.switchroles;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class SwitchRolesFragmentDirections {

  /**
   * The constructor is private, so the class is reached only through its static methods.
   */
  private SwitchRolesFragmentDirections() {

  }

  /**
   * The title, hint and item array are passed as given, with no check here for null or empty
   * values.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String keyTitle,
      String keyHint, Selectable[] keyItems) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(keyTitle, keyHint, keyItems);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String keyTitle, String keyHint,
      Selectable[] keyItems) {
    return NavigationActivityMainDirections.listFragmentDirection(keyTitle, keyHint, keyItems);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String keyTitle, String keyHint) {
    return NavigationActivityMainDirections.timeActionDirection(keyTitle, keyHint);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String keyTitle, String keyHint) {
    return NavigationActivityMainDirections.dateActionDirection(keyTitle, keyHint);
  }

  /**
   * Only the message string is passed on.
   */
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String keyMessage) {
    return NavigationActivityMainDirections.messageActionDirection(keyMessage);
  }

  /**
   * Takes no arguments and forwards the call as it is.
   */
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
