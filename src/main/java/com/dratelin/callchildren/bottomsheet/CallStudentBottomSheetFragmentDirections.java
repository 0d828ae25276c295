/*
 * Exposes the navigation actions reachable from the call-student bottom sheet, each of them a
 * global action defined on the main navigation graph. Every method passes its arguments unchanged
 * to the matching NavigationActivityMainDirections method and returns its result, so the argument
 * rules live there. The private constructor keeps the class a holder of static methods only.
 */
package com.dratelin.callchildren.bottomsheet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class CallStudentBottomSheetFragmentDirections {
  private CallStudentBottomSheetFragmentDirections() {
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String request, @NonNull String bottomType, @Nullable Selectable[] items) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(request, bottomType, items);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull String request,
      @NonNull String type, @NonNull Selectable[] listSelectablesWithSelection) {
    return NavigationActivityMainDirections.listFragmentDirection(request, type, listSelectablesWithSelection);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull String request,
      @NonNull String bottomType) {
    return NavigationActivityMainDirections.timeActionDirection(request, bottomType);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull String request,
      @NonNull String bottomType) {
    return NavigationActivityMainDirections.dateActionDirection(request, bottomType);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String request) {
    return NavigationActivityMainDirections.messageActionDirection(request);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    // Takes no arguments, unlike the other actions.
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
