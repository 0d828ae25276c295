/*
 * Gives the home location screen the shared navigation actions. Each static method forwards its
 * arguments, one for one, to NavigationActivityMainDirections, so nothing is computed or stored
 * here.
 */
package com.dratelin.homelocation;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class HomeLocationFragmentDirections {

    /**
     * The constructor is private, so the class serves only as a holder for the static methods
     * below.
     */
    private HomeLocationFragmentDirections() {
    }

    /**
     * The title, key and selection array reach the callee exactly as passed; this method does not
     * check for null or an empty array.
     */
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title,
            String key, Selectable[] selectable) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, key, selectable);
    }

    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String key,
            Selectable[] selectable) {
        return NavigationActivityMainDirections.listFragmentDirection(title, key, selectable);
    }

    /**
     * The time action takes the same key and value pair as dateActionDirection below and forwards
     * both strings unchanged.
     */
    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String key,
            String value) {
        return NavigationActivityMainDirections.timeActionDirection(key, value);
    }

    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String key,
            String value) {
        return NavigationActivityMainDirections.dateActionDirection(key, value);
    }

    /**
     * The message string is handed on without checks, so null or empty input is left to the
     * callee.
     */
    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
        return NavigationActivityMainDirections.messageActionDirection(message);
    }

    /**
     * Takes no arguments, so every call builds the direction with the callee's own defaults.
     */
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }
}
