/*
 * Supplies the behaviour-details screen with navigation actions, each a static method that passes
 * its arguments unchanged to the method of the same name in NavigationActivityMainDirections and
 * returns what that call returns. The two list actions take a title, a key and a Selectable array.
 * The time and date actions take a title and a key, the message action takes a single string, and
 * the alert dialog action takes no arguments. Nothing is stored between calls.
 */
package com.calrolix.behaviours.behaviourdetails;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.NavigationActivityMainDirections.AlertDialogActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.DateActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.ListBottomSheetFragmentDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.ListFragmentDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.MessageActionDirection;
import com.dratelin.navigation.NavigationActivityMainDirections.TimeActionDirection;

public class BehaviourDetailsFragmentDirections {
    /**
     * Private constructor: the class holds no instance state and is reached only through its
     * static methods.
     */
    private BehaviourDetailsFragmentDirections() {
    }

    @NonNull
    public static ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
            @NonNull String title,
            @NonNull String key, @NonNull Selectable[] items) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, key, items);
    }

    @NonNull
    public static ListFragmentDirection listFragmentDirection(@NonNull String title,
                                                              @NonNull String key,
                                                              @NonNull Selectable[] items) {
        return NavigationActivityMainDirections.listFragmentDirection(title, key, items);
    }

    @NonNull
    public static TimeActionDirection timeActionDirection(@NonNull String title,
                                                          @NonNull String key) {
        return NavigationActivityMainDirections.timeActionDirection(title, key);
    }

    @NonNull
    public static DateActionDirection dateActionDirection(@NonNull String title,
                                                          @NonNull String key) {
        return NavigationActivityMainDirections.dateActionDirection(title, key);
    }

    @NonNull
    public static MessageActionDirection messageActionDirection(@NonNull String message) {
        // The message string is forwarded as given; no checks are made here.
        return NavigationActivityMainDirections.messageActionDirection(message);
    }

    @NonNull
    public static AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }
}
