/*
 * Gives the settings screen its navigation actions by forwarding each call, with the same
 * arguments, to the matching factory in NavigationActivityMainDirections and returning that result
 * unchanged. No state is kept; the class only groups these calls under the settings name.
 */
package com.dratelin.settings;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class SettingsFragmentDirections {
  /**
   * Private, so the class, which holds only static forwarders, cannot be instantiated from
   * outside.
   */
  private SettingsFragmentDirections() {
  }

  /**
   * title, subTitle and items are passed straight through without any check here.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
      String subTitle, Selectable[] items) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, subTitle,
        items);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String subTitle,
      Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, subTitle, items);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String arg) {
    return NavigationActivityMainDirections.timeActionDirection(title, arg);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String arg) {
    return NavigationActivityMainDirections.dateActionDirection(title, arg);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
