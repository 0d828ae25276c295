/*
 * Gives the student calendar screen its navigation directions by passing every argument straight
 * to the matching factory on NavigationActivityMainDirections. Each returned object is the shared
 * action, not one owned by this screen.
 */
package com.dratelin.calendar.student;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class AcademicCalenderStudentFragmentDirections {
  /**
   * The private constructor keeps the class a holder of static factories only, so it is never
   * instantiated.
   */
  private AcademicCalenderStudentFragmentDirections() {
  }

  /**
   * The title, request key and selectable array go through unchanged, and no null or empty check
   * happens at this level.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
      String requestKey, Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, requestKey, selectables);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title,
      String requestKey, Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, requestKey, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title,
      String time) {
    return NavigationActivityMainDirections.timeActionDirection(title, time);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title,
      String date) {
    return NavigationActivityMainDirections.dateActionDirection(title, date);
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
