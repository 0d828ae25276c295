/*
 * Exposes, for the announcement details screen, the shared actions declared in
 * NavigationActivityMainDirections (list bottom sheet, list fragment, time, date, message and
 * alert dialog). Each method passes its arguments through unchanged and returns that class's
 * result, so what the action carries and any checks on its arguments are decided there.
 */
package com.dratelin.announcements.announcementsdetails;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.NavigationActivityMainDirections.AlertDialogActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.DateActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.ListBottomSheetFragmentDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.ListFragmentDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.MessageActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.TimeActionDirection;

public class AnnouncementDetailsFragmentDirections {
  /**
   * Private constructor: the class has only static methods and no instance is ever made.
   */
  private AnnouncementDetailsFragmentDirections() {
  }

  @NonNull
  public static ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String key, @NonNull String title, @NonNull Selectable[] list) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, list);
  }

  @NonNull
  public static ListFragmentDirection listFragmentDirection(@NonNull String key,
      @NonNull String title, @NonNull Selectable[] list) {
    return NavigationActivityMainDirections.listFragmentDirection(key, title, list);
  }

  @NonNull
  public static TimeActionDirection timeActionDirection(@NonNull String key, @NonNull String title) {
    return NavigationActivityMainDirections.timeActionDirection(key, title);
  }

  @NonNull
  public static DateActionDirection dateActionDirection(@NonNull String key, @NonNull String title) {
    return NavigationActivityMainDirections.dateActionDirection(key, title);
  }

  @NonNull
  public static MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
