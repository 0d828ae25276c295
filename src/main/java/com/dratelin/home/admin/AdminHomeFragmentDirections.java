/*
 * Forwards each static factory call, with its arguments unchanged, to the method of the same name
 * on NavigationActivityMainDirections and returns that result. Code in this package can then build
 * the shared navigation directions without naming the navigation class itself.
 */
package com.dratelin.home.admin;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class AdminHomeFragmentDirections {

    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title, String requestKey, Selectable[] choices) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, requestKey, choices);
    }

    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String subtitle, Selectable[] choices) {
        return NavigationActivityMainDirections.listFragmentDirection(title, subtitle, choices);
    }

    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String subtitle) {
        return NavigationActivityMainDirections.timeActionDirection(title, subtitle);
    }

    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String subtitle) {
        return NavigationActivityMainDirections.dateActionDirection(title, subtitle);
    }

    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
        return NavigationActivityMainDirections.messageActionDirection(message);
    }

    /**
     * Takes no arguments, unlike the other factories, so the direction it returns carries no
     * values from this class.
     */
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }

    /**
     * Private, so the class is only used through its static methods and is never instantiated.
     */
    private AdminHomeFragmentDirections() {
    }
}
