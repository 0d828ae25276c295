/*
 * Exposes, under this fragment's name, six navigation actions that are defined on the main
 * activity's graph. Each static method passes its arguments unchanged to the matching
 * NavigationActivityMainDirections factory and returns the direction object it builds, so callers
 * here never need to reference the activity's directions class directly.
 */
package com.dratelin.weeklyplan;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class WeeklyPlanFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static factories with no instances.
   */
  private WeeklyPlanFragmentDirections() {
  }

  /**
   * Type, title and the selectable array go through in the same order, so swapping type and title
   * at a call site would reach the bottom sheet swapped as well.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String type, String title, Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection( type,  title,  selectables) ;
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String type, String title, Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(type, title, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String type, String title) {
    return NavigationActivityMainDirections.timeActionDirection(type, title);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String type, String title) {
    return NavigationActivityMainDirections.dateActionDirection(type, title);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

}
