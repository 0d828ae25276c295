/*
 * Exposes six navigation actions from the lecture screen, each delegating unchanged to the
 * same-named static method of NavigationActivityMainDirections. Callers here can reach the list,
 * bottom-sheet, time, date, message and alert-dialog destinations without naming that class. The
 * private constructor keeps this a static-only holder.
 */
package com.calrolix.vcr.lecturefragment;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class LectureFragmentDirections {
  private LectureFragmentDirections() {
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String key, String title, Selectable[] list) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, list);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String key,
      String title, Selectable[] list) {
    return NavigationActivityMainDirections.listFragmentDirection(key, title, list);
  }

  /**
   * The argument order here is title then key, unlike the list directions, which take key first;
   * the arguments are passed through in the order received.
   */
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String key) {
    return NavigationActivityMainDirections.timeActionDirection(title, key);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String key) {
    return NavigationActivityMainDirections.dateActionDirection(title, key);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
