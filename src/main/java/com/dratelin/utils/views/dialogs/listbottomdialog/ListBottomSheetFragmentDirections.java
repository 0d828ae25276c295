/*
 * Exposes the main navigation graph's actions from the list bottom sheet's scope, so code here can
 * build a direction without referring to that graph class. Each method only forwards its arguments
 * to the identically named static factory in NavigationActivityMainDirections and returns that
 * result unchanged. No argument checking happens in this class.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class ListBottomSheetFragmentDirections {
  private ListBottomSheetFragmentDirections() {
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String key, String title, Selectable[] selectableList) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String key,
      String title, Selectable[] selectableList) {
    return NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String key, String title) {
    return NavigationActivityMainDirections.timeActionDirection(key, title);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String key, String title) {
    return NavigationActivityMainDirections.dateActionDirection(key, title);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
