/*
 * Gives the driver home screen static entry points to the navigation actions it can trigger. Each
 * method forwards its arguments unchanged to the matching method of
 * NavigationActivityMainDirections and returns the object built there. No state is held, so the
 * methods can be called in any order.
 */
package com.dratelin.home.driver;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.NavigationActivityMainDirections.AlertDialogActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.DateActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.ListBottomSheetFragmentDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.ListFragmentDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.MessageActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.TimeActionDirection;

public class DriverRolesHomeFragmentDirections {
  /**
   * Private so the class acts only as a holder of static methods and can never be instantiated.
   */
  private DriverRolesHomeFragmentDirections() {
  }

  /**
   * Title, message and the Selectable array pass straight through; no null or empty-array check is
   * made here.
   */
  public static ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
      String message, Selectable[] selectable) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, message, selectable);
  }

  public static ListFragmentDirection listFragmentDirection(String title, String message,
      Selectable[] selectable) {
    return NavigationActivityMainDirections.listFragmentDirection(title, message, selectable);
  }

  /**
   * Both values are handed on as strings, with no parsing or format check in this class.
   */
  public static TimeActionDirection timeActionDirection(String currentTime, String needMaxTime) {
    return NavigationActivityMainDirections.timeActionDirection(currentTime, needMaxTime);
  }

  public static DateActionDirection dateActionDirection(String currentTime, String needMaxTime) {
    return NavigationActivityMainDirections.dateActionDirection(currentTime, needMaxTime);
  }

  public static MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  /**
   * Takes no arguments, so every call asks the shared directions class for the same kind of plain
   * alert action.
   */
  public static AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
