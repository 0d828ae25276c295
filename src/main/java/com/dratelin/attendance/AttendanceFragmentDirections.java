/*
 * Gives the attendance screen static factories for navigation directions; each one passes its
 * arguments unchanged to the method of the same name on NavigationActivityMainDirections and
 * returns that result, so the destinations and argument types are set there.
 */
package com.dratelin.attendance;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class AttendanceFragmentDirections {

    /**
     * The private constructor keeps the class a holder of static methods with no instances.
     */
    private AttendanceFragmentDirections() {}

    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title, String subtitle, Selectable[] list) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, subtitle, list);
    }

    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String subtitle, Selectable[] list) {
        return NavigationActivityMainDirections.listFragmentDirection(title, subtitle, list);
    }

    /**
     * timestamp comes before key; both are strings, so swapping them at a call site would still
     * compile.
     */
    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String timestamp, String key) {
        return NavigationActivityMainDirections.timeActionDirection(timestamp, key);
    }

    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String timestamp, String key) {
        return NavigationActivityMainDirections.dateActionDirection(timestamp, key);
    }

    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String key) {
        return NavigationActivityMainDirections.messageActionDirection(key);
    }

    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }
}
