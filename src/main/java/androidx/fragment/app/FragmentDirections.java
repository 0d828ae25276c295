/*
 * Static shortcuts that build navigation directions by passing each call's arguments, in the same
 * order, straight to the matching factory method of NavigationActivityMainDirections and returning
 * its result unchanged.
 */
package androidx.fragment.app;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class FragmentDirections {
    /**
     * The private constructor stops instances from being made, since every member is a static
     * pass-through.
     */
    private FragmentDirections() {
    }

    /**
     * Title, value and the selectable array reach the bottom-sheet list direction as given; no
     * copying or null check happens here.
     */
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title, String value, Selectable[] selectables){
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title,value,selectables);
    }
    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String value, Selectable[] selectables){
        return NavigationActivityMainDirections.listFragmentDirection(title,value,selectables);
    }

    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String value){
        return NavigationActivityMainDirections.timeActionDirection(title,value);
    }
    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String value){
        return NavigationActivityMainDirections.dateActionDirection(title,value);
    }
    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message){
        return NavigationActivityMainDirections.messageActionDirection(message);
    }
    /**
     * Takes no arguments, so the returned direction carries none from this call.
     */
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(){
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }
}
