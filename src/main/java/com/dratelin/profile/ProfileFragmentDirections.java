/*
 * Gives the profile screen the shared navigation actions by forwarding each factory call, with its
 * arguments unchanged, to NavigationActivityMainDirections, so the returned direction objects are
 * the ones that class builds. No state is kept, and the calls may come in any order.
 */
package com.dratelin.profile;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class ProfileFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories and is never instantiated.
   */
  private ProfileFragmentDirections() {
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String json, String title, Selectable[] values) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(json, title, values);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String json, String title, Selectable[] values) {
    return NavigationActivityMainDirections.listFragmentDirection(json, title, values);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String json, String selected) {
    return NavigationActivityMainDirections.timeActionDirection(json, selected);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String json, String selected) {
    return NavigationActivityMainDirections.dateActionDirection(json, selected);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String messageBottomSheetFragmentArgs) {
    return NavigationActivityMainDirections.messageActionDirection(messageBottomSheetFragmentArgs);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
