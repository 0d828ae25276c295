/*
 * Supplies navigation directions through static methods only. One action, questionsTypesDirection,
 * is built here. Six further methods pass their arguments unchanged to
 * NavigationActivityMainDirections and return its direction objects. The class keeps no state and
 * cannot be instantiated.
 */
package com.dratelin.teacher;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

public class QuestionsListFragmentDirections {
  /**
   * Private, so the class remains a holder of static factories only.
   */
  private QuestionsListFragmentDirections() {
  }

  /**
   * This action carries no arguments. Its id comes from com.dratelin.navigation.R, imported above,
   * and not from this package's own R.
   */
  public static NavDirections questionsTypesDirection() {
    // ActionOnlyNavDirections pairs the action id with an empty argument Bundle, so the
    // destination gets no arguments. A new object is made on each call.
    return new ActionOnlyNavDirections(R.id.questionsTypesDirection);
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String selectableId, String actionName, Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(selectableId, actionName, selectables);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String selectableId, String actionName, Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(selectableId, actionName, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String key,
      String actionName) {
    // key and actionName pass through unchecked, null included.
    return NavigationActivityMainDirections.timeActionDirection(key, actionName);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String key,
      String actionName) {
    return NavigationActivityMainDirections.dateActionDirection(key, actionName);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String title) {
    return NavigationActivityMainDirections.messageActionDirection(title);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
