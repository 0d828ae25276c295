/*
 * Builds the navigation directions for the main fragment by passing each call straight to
 * NavigationActivityMainDirections and returning the object built there, so both classes name the
 * same destinations with the same arguments.
 */
package com.dratelin.main.fragment;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class MainFragmentDirections {

    /**
     * Private constructor: the class holds only static factories and is never instantiated.
     */
    private MainFragmentDirections() {
    }

    /**
     * Arguments reach NavigationActivityMainDirections unchanged and in the same order; no null or
     * empty check is made here.
     */
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title, String subTitle, Selectable[] selectables) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, subTitle, selectables);
    }

    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String subTitle, Selectable[] selectables) {
        return NavigationActivityMainDirections.listFragmentDirection(title, subTitle, selectables);
    }

    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String requestKey, String selection) {
        return NavigationActivityMainDirections.timeActionDirection(requestKey, selection);
    }

    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String requestKey, String selection) {
        return NavigationActivityMainDirections.dateActionDirection(requestKey, selection);
    }

    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String requestKey) {
        return NavigationActivityMainDirections.messageActionDirection(requestKey);
    }

    /**
     * Takes no arguments, so nothing about the dialog is set from this call.
     */
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }

}
