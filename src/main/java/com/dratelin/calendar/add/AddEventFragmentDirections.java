/*
 * Exposes, for the add-event screen, navigation actions built by NavigationActivityMainDirections;
 * each method only forwards its arguments there and returns that result unchanged.
 */
package com.dratelin.calendar.add;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class AddEventFragmentDirections {
  /**
   * The private constructor keeps the class static-only.
   */
  private AddEventFragmentDirections() {
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String key, String title, Selectable[] list) {
    // Both list directions take the same key, title and Selectable array; they differ only in
    // which NavigationActivityMainDirections factory builds the result.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, list);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String key, String title, Selectable[] list) {
    return NavigationActivityMainDirections.listFragmentDirection(key, title, list);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String key, String time) {
    // Time and date actions pass the value as a String alongside its key; no parsing happens here.
    return NavigationActivityMainDirections.timeActionDirection(key, time);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String key, String date) {
    return NavigationActivityMainDirections.dateActionDirection(key, date);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
