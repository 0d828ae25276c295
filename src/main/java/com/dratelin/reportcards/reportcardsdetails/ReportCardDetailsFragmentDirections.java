/*
 * Offers the navigation actions reachable from the report card details screen. Each is a static
 * call that passes its arguments unchanged to the same-named action in
 * NavigationActivityMainDirections and returns the object it builds.
 */
package com.dratelin.reportcards.reportcardsdetails;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class ReportCardDetailsFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private ReportCardDetailsFragmentDirections() {
  }

  /**
   * Each method only forwards, so any checks or defaults for hint, requestKey and the Selectable
   * array come from the delegated call, not from here.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String hint, @NonNull String requestKey,
      @NonNull Selectable[] selectableList) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(hint, requestKey, selectableList);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull String title,
      @NonNull String requestKey, @NonNull Selectable[] selectableList) {
    return NavigationActivityMainDirections.listFragmentDirection(title, requestKey, selectableList);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull String title,
      @NonNull String requestKey) {
    return NavigationActivityMainDirections.timeActionDirection(title, requestKey);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull String title,
      @NonNull String requestKey) {
    return NavigationActivityMainDirections.dateActionDirection(title, requestKey);
  }

  /**
   * The only action here taking a single argument, the message, instead of a title or hint plus a
   * request key.
   */
  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
