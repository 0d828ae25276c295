/*
 * Exposes the navigation directions available from the my-card fragment by delegating each factory
 * to NavigationActivityMainDirections, with arguments passed through unchanged.
 */
package com.dratelin.mycard;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class MyCardFragmentDirections {

    /**
     * Only static members; the private constructor keeps callers from creating instances.
     */
    private MyCardFragmentDirections() {
    }

    /**
     * Title, subtitle and selectables go to the shared list bottom-sheet direction as given;
     * nothing is checked here.
     */
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title, String subTitle, Selectable[] selectables) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, subTitle, selectables);
    }

    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String subTitle, Selectable[] selectables) {
        return NavigationActivityMainDirections.listFragmentDirection(title, subTitle, selectables);
    }

    /**
     * requestKey and selection are forwarded in the order received, so swapping them at a call
     * site is not caught here.
     */
    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String requestKey, String selection) {
        return NavigationActivityMainDirections.timeActionDirection(requestKey, selection);
    }

    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String requestKey, String selection) {
        return NavigationActivityMainDirections.dateActionDirection(requestKey, selection);
    }

    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String requestKey) {
        return NavigationActivityMainDirections.messageActionDirection(requestKey);
    }

    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }

}
