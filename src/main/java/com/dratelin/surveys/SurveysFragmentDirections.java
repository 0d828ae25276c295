/*
 * Gives the surveys screen static factories for navigation actions. Each factory forwards its
 * arguments unchanged to the matching method of NavigationActivityMainDirections and returns that
 * result.
 */
package com.dratelin.surveys;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class SurveysFragmentDirections {

  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private SurveysFragmentDirections() {

  }

  /**
   * The title, hint and item array go through as given; nothing here checks them for null or
   * emptiness.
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
