/*
 * Gives the list screen its navigation actions by forwarding each call unchanged to the static
 * method of the same name in NavigationActivityMainDirections, so the list screen and the main
 * graph hand out the same action types. The private constructor leaves only the static methods
 * usable. The two list actions take a key, a title and a Selectable array; the time and date
 * actions take a key and a title; the message action takes a message; and the alert dialog action
 * takes nothing.
 */
package com.dratelin.utils.views.fragments;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class ListFragmentDirections {
  private ListFragmentDirections() {
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String key, @NonNull String title, @NonNull Selectable[] selectableList) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      @NonNull String key, @NonNull String title, @NonNull Selectable[] selectableList) {
    return NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @NonNull String key, @NonNull String title) {
    return NavigationActivityMainDirections.timeActionDirection(key, title);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @NonNull String key, @NonNull String title) {
    return NavigationActivityMainDirections.dateActionDirection(key, title);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
