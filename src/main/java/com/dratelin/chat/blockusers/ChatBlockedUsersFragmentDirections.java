/*
 * Gives the blocked-users screen static factory methods for its navigation actions. Each one
 * passes its arguments unchanged to the factory of the same name on
 * NavigationActivityMainDirections and returns what that call returns. The class keeps no state,
 * and the private constructor stops it from being instantiated.
 */
package com.dratelin.chat.blockusers;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

@SuppressWarnings("all")
public class ChatBlockedUsersFragmentDirections {

  private ChatBlockedUsersFragmentDirections() {
  }

  /**
   * Title, request key and preselected items are handed on as received, so a null title or an
   * empty or null array reaches NavigationActivityMainDirections exactly as the caller gave it.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(

      String title, String requestKey, Selectable[] selectedItems) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, requestKey, selectedItems);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title,

      String requestKey, Selectable[] selectedItems) {
    return NavigationActivityMainDirections.listFragmentDirection(title, requestKey, selectedItems);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title,
      String requestKey) {
    return NavigationActivityMainDirections.timeActionDirection(title, requestKey);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title,
      String requestKey) {
    return NavigationActivityMainDirections.dateActionDirection(title, requestKey);
  }

  /**
   * The message string is the only input; nothing from this screen is added to it on the way
   * through.
   */
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
