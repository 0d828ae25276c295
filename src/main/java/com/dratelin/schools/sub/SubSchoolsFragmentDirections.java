/*
 * Creates the NavDirections objects that the sub-schools screen navigates with.
 * actionSubSchoolsFragment builds an ActionSubSchoolsFragment whose getArguments bundle uses the
 * "title" and "schools" keys that SubSchoolsFragmentArgs.fromBundle reads back on the destination
 * side, together with an action id that the navigation controller resolves. The remaining static
 * methods forward unchanged to NavigationActivityMainDirections, so this screen reaches the shared
 * list, bottom-sheet list, time, date, message and alert dialog destinations through the same
 * factories as other screens. The class holds no state and cannot be instantiated.
 */
package com.dratelin.schools.sub;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.data.models.switchschools.School;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.util.Arrays;
import java.util.HashMap;

public class SubSchoolsFragmentDirections {
    /**
     * Private so that the class is reached only through its static factories.
     */
    private SubSchoolsFragmentDirections() {
    }

    @NonNull
    public static ActionSubSchoolsFragment actionSubSchoolsFragment(String title,
                                                                    @NonNull School[] schools) {
        return new ActionSubSchoolsFragment(title, schools);
    }

    @NonNull
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(@NonNull String title, @Nullable
    String selection, @NonNull Selectable[] items) {
        // Each forwarding method returns the shared direction object as built by
        // NavigationActivityMainDirections, so its arguments and rules are decided there, not
        // here.
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, selection, items);
    }

    @NonNull
    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull
                                                                                                       java.lang.String title, @Nullable java.lang.String selection, @NonNull Selectable[] items) {
        return NavigationActivityMainDirections.listFragmentDirection(title, selection, items);
    }

    @NonNull
    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull
                                                                                                   java.lang.String title, @Nullable java.lang.String value) {
        return NavigationActivityMainDirections.timeActionDirection(title, value);
    }

    @NonNull
    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull
                                                                                                   java.lang.String title, @Nullable java.lang.String value) {
        return NavigationActivityMainDirections.dateActionDirection(title, value);
    }

    @NonNull
    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull
                                                                                                         String message) {
        return NavigationActivityMainDirections.messageActionDirection(message);
    }

    @NonNull
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }

    /**
     * Keeps the destination arguments in a HashMap until navigation asks for them through
     * getArguments; the setters return this so values can be chained before the object is handed
     * to navigation.
     */
    public static class ActionSubSchoolsFragment implements NavDirections {
        @SuppressWarnings("CanBeFinal")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSubSchoolsFragment(String title, @NonNull School[] schools) {
            // Both keys are put at construction, so getArguments always writes both and fromBundle
            // on the receiving side never finds one missing.
            arguments.put("title", title);
            if (schools == null) {
                throw new IllegalArgumentException("Argument \"schools\" is marked as non-null but was passed a null value.");
            }
            arguments.put("schools", schools);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionSubSchoolsFragment setTitle(@NonNull String title) {
            // No null check is made, so a null title can be stored; fromBundle still accepts it
            // because it only tests that the key exists.
            arguments.put("title", title);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionSubSchoolsFragment setSchools(@NonNull School[] schools) {
            // Same non-null rule as the constructor, so the array can never be replaced by null
            // after creation.
            if (schools == null) {
                throw new IllegalArgumentException("Argument \"schools\" is marked as non-null but was passed a null value.");
            }
            arguments.put("schools", schools);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call; the array goes in through putParcelableArray
            // because School values are Parcelable, and the receiving side must read it with
            // getParcelableArray under the same key.
            Bundle __result = new Bundle();
            if (arguments.containsKey("title")) {
                java.lang.String title = (java.lang.String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("schools")) {
                School[] schools = (School[]) arguments.get("schools");
                __result.putParcelableArray("schools", schools);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation controller looks this id up in the navigation graph to find the
            // target destination; the id comes from the navigation module's R class.
            return R.id.action_sub_schools_fragment;
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public School[] getSchools() {
            return (School[]) arguments.get("schools");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSubSchoolsFragment that = (ActionSubSchoolsFragment) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("schools") != that.arguments.containsKey("schools")) {
                return false;
            }
            if (getSchools() != null ? !getSchools().equals(that.getSchools()) : that.getSchools() != null) {
                return false;
            }
            // The action id is compared last; for two objects of this class it is the same
            // constant, so equality rests on the arguments.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getSchools());
            // The action id is folded in last, matching the order of checks in equals.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The action id is printed first so a logged action shows which navigation action its
            // arguments belong to.
            return "ActionSubSchoolsFragment(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", schools=" + getSchools()
                    + "}";
        }
    }
}
