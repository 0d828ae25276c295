/*
 * Carries one string argument, the selected filter, and falls back to "Exam" when the filter is
 * absent. fromBundle rejects a key that is present but null and uses the default when the key is
 * absent; toBundle writes the same default for a missing entry. The Builder starts empty or from a
 * copy, and its setter rejects null. The value sits in an untyped map keyed by the argument name,
 * and the getter casts on read.
 */
package com.dratelin.assignments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssignmentsFragmentArgs implements NavArgs {
     
    /**
     * Keyed by "selectedFilter", the same string fromBundle, toBundle and the Builder use.
     */
    private final HashMap arguments = new HashMap();

    private AssignmentsFragmentArgs() {

    }

    private AssignmentsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AssignmentsFragmentArgs fromBundle(Bundle bundle) {
        AssignmentsFragmentArgs __result = new AssignmentsFragmentArgs();
        bundle.setClassLoader(AssignmentsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedFilter")) {
            String selectedFilter;
            selectedFilter = bundle.getString("selectedFilter");
            // An absent key falls back to the default, but an explicit null is an error.
            if (selectedFilter == null) {
                throw new IllegalArgumentException("Argument \"selectedFilter\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedFilter", selectedFilter);
        }
 else {
            // Example: an empty Bundle yields an instance whose getSelectedFilter() returns
            // "Exam".
            __result.arguments.put("selectedFilter", "Exam");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSelectedFilter() {
        return (String) arguments.get("selectedFilter");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance built from an empty Builder has no entry, so the else branch writes "Exam"
        // and the key is always present in the result. For that instance getSelectedFilter()
        // returns null while its Bundle carries "Exam".
        if (arguments.containsKey("selectedFilter")) {
            String selectedFilter = (String) arguments.get("selectedFilter");
            __result.putString("selectedFilter", selectedFilter);
        }
 else {
            __result.putString("selectedFilter", "Exam");
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AssignmentsFragmentArgs that = (AssignmentsFragmentArgs) object;
        // Presence is compared first, so an instance from an empty Builder and one holding "Exam"
        // are unequal even though both produce the same Bundle.
        if (arguments.containsKey("selectedFilter") != that.arguments.containsKey("selectedFilter")) {
            return false;
        }
        if (getSelectedFilter() != null ? !getSelectedFilter().equals(that.getSelectedFilter()) : that.getSelectedFilter() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Example: a null filter gives 31 * 1 + 0 = 31.
        result = 31 * result + (getSelectedFilter() != null ? getSelectedFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssignmentsFragmentArgs{"
            + "selectedFilter=" + getSelectedFilter()
        + "}";
    }

    public static class Builder {
         
        private final HashMap arguments = new HashMap();

        public Builder(AssignmentsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * No filter is stored until setSelectedFilter is called. Building right away gives an
         * instance with no entry.
         */
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public AssignmentsFragmentArgs build() {
            AssignmentsFragmentArgs result = new AssignmentsFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setSelectedFilter(String selectedFilter) {
            // Rejects null when the value is set, matching the check in fromBundle.
            if (selectedFilter == null) {
                throw new IllegalArgumentException("Argument \"selectedFilter\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedFilter", selectedFilter);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getSelectedFilter() {
            return (String) arguments.get("selectedFilter");
        }
    }
}
