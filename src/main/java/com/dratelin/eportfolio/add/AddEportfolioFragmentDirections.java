/*
 * Offers the add-eportfolio screen static factories for its navigation actions. Each one passes
 * its parameters unchanged to the method of the same name on NavigationActivityMainDirections and
 * returns that result. The screen therefore reuses those shared list, time, date, message and
 * alert destinations and defines no action of its own. The private constructor keeps the class
 * from being instantiated.
 */
package com.dratelin.eportfolio.add;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class AddEportfolioFragmentDirections {
  private AddEportfolioFragmentDirections() {
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
      String arrayRequestKey, Selectable[] selectableArgs) {
    // Pure delegation: title, request key and array go through untouched, and any checks happen in
    // the called method.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, arrayRequestKey, selectableArgs);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String arrayRequestKey,
      Selectable[] selectableArgs) {
    return NavigationActivityMainDirections.listFragmentDirection(title, arrayRequestKey, selectableArgs);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String requestKey) {
    return NavigationActivityMainDirections.timeActionDirection(title, requestKey);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String requestKey) {
    return NavigationActivityMainDirections.dateActionDirection(title, requestKey);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String text) {
    return NavigationActivityMainDirections.messageActionDirection(text);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
