/*
 * Gives callers on the assessment details screen six shared destinations by forwarding each call
 * unchanged to the matching static factory in NavigationActivityMainDirections. The class holds no
 * state. Each method returns whatever direction object that factory builds, so any argument
 * handling happens there.
 */
package com.dratelin.asessments.assessmentdetails;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class AssessmentsDetailsFragmentDirections {

    /**
     * With the constructor private, the static methods are the only way to use the class.
     */
    private AssessmentsDetailsFragmentDirections() {
    }

    /**
     * Here title may be null while selected and items are annotated non-null. The annotations only
     * document this, and this method performs no check before forwarding.
     */
    @NonNull
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
        String title,
        @NonNull String selected,
        @NonNull Selectable[] items
    ) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, selected, items);
    }

    @NonNull
    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
        String title,
        @NonNull String selected,
        @NonNull Selectable[] items
    ) {
        return NavigationActivityMainDirections.listFragmentDirection(title, selected, items);
    }

    @NonNull
    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull String title,
            String time) {
        return NavigationActivityMainDirections.timeActionDirection(title, time);
    }

    @NonNull
    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull String title,
            String date) {
        return NavigationActivityMainDirections.dateActionDirection(title, date);
    }

    @NonNull
    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
        @NonNull String message) {
        return NavigationActivityMainDirections.messageActionDirection(message);
    }

    @NonNull
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }
}
