/*
 * Offers the navigation shortcuts available from the compose screen. Each static method passes its
 * arguments unchanged to NavigationActivityMainDirections and returns that direction, adding no
 * logic or checks of its own. These are the same six shared destinations that
 * MailboxFragmentDirections forwards, so both screens reach them through identical calls.
 */
package com.dratelin.mailbox.compose;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class ComposeActivityDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private ComposeActivityDirections() {
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String type, @Nullable Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, type, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull String title,
      @NonNull String type, @Nullable Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, type, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull String title,
      @NonNull String type) {
    return NavigationActivityMainDirections.timeActionDirection(title, type);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull String title,
      @NonNull String type) {
    return NavigationActivityMainDirections.dateActionDirection(title, type);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
