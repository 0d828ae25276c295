/*
 * Builds the navigation actions offered from the assignments screen: three of its own, to a
 * questions list, to assignment details and to adding an assignment, plus six shared ones
 * forwarded to NavigationActivityMainDirections. Each of its own actions is a NavDirections object
 * that stores arguments in an untyped map, lets chained setters overwrite them, and converts them
 * to a Bundle in getArguments alongside a fixed action id from the navigation module's resources.
 * equals and hashCode cover both the arguments and the action id. An Assignment argument is
 * written as a Parcelable or a Serializable, depending on which interface its class implements.
 */
package com.dratelin.assignments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.io.Serializable;
import java.util.HashMap;

public class AssignmentsFragmentDirections {

    /**
     * With the constructor private, the static factories are the only entry points.
     */
    private AssignmentsFragmentDirections() {
    }

    /**
     * Both values are stored as given, nulls included; no check is made.
     */
    @NonNull
    public static QuestionsListDirection questionsListDirection(String assignmentId,
            String assignmentName) {
        return new QuestionsListDirection(assignmentId,
        assignmentName);
    }

    @NonNull
    public static AssignmentDetailsDirection assignmentDetailsDirection(String title,
            Assignment assignment) {
        return new AssignmentDetailsDirection(title,
        assignment);
    }

    /**
     * selectedType is a primitive, so it can never be null. The optional assignment and flags are
     * not set here, only through the returned object's setters.
     */
    @NonNull
    public static AddAssignmentDirection addAssignmentDirection(String title, int selectedType) {
        return new AddAssignmentDirection(title,
        selectedType);
    }

    /**
     * The six shared actions below are forwarded unchanged, so this screen can reach the same
     * list, time, date, message and alert destinations as others.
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

    public static class QuestionsListDirection implements NavDirections {
         
        /**
         * The constructor puts both keys, so every instance holds both entries from the start.
         */
        private final HashMap arguments = new HashMap();

        private QuestionsListDirection(String assignmentId, String assignmentName) {
            this.arguments.put("assignmentId", assignmentId);
            this.arguments.put("assignmentName", assignmentName);
        }

        /**
         * Setters change this object and return it, so a direction can be adjusted after the
         * factory call and before navigating.
         */
        @NonNull
        public QuestionsListDirection setAssignmentId(String assignmentId) {
            this.arguments.put("assignmentId", assignmentId);
            return this;
        }

        @NonNull
        public QuestionsListDirection setAssignmentName(String assignmentName) {
            this.arguments.put("assignmentName", assignmentName);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Both keys are always present, so the Bundle always carries two string entries,
            // either of which may be null.
            Bundle __result = new Bundle();
            if (arguments.containsKey("assignmentId")) {
                String assignmentId = (String) arguments.get("assignmentId");
                __result.putString("assignmentId", assignmentId);
            }
            if (arguments.containsKey("assignmentName")) {
                String assignmentName = (String) arguments.get("assignmentName");
                __result.putString("assignmentName", assignmentName);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Taken from the navigation module's R class, so it names an action defined in that
            // module's graph.
            return com.dratelin.navigation.R.id.questionsListDirection;
        }

        @SuppressWarnings("unchecked")
        public String getAssignmentId() {
            return (String) arguments.get("assignmentId");
        }

        @SuppressWarnings("unchecked")
        public String getAssignmentName() {
            return (String) arguments.get("assignmentName");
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
            QuestionsListDirection that = (QuestionsListDirection) object;
            // Presence is checked before the value because an absent key and a null value both
            // read as null.
            if (arguments.containsKey("assignmentId") != that.arguments.containsKey("assignmentId")) {
                return false;
            }
            if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
                return false;
            }
            if (arguments.containsKey("assignmentName") != that.arguments.containsKey("assignmentName")) {
                return false;
            }
            if (getAssignmentName() != null ? !getAssignmentName().equals(that.getAssignmentName()) : that.getAssignmentName() != null) {
                return false;
            }
            // Within the same class this id is constant, so in practice only the arguments decide
            // equality.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
            result = 31 * result + (getAssignmentName() != null ? getAssignmentName().hashCode() : 0);
            // Example: with both strings null, result goes 1, then 31, then 961, and ends as 29791
            // plus the action id; int arithmetic wraps silently on overflow.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "QuestionsListDirection(actionId=" + getActionId() + "){"
                + "assignmentId=" + getAssignmentId()
                + ", assignmentName=" + getAssignmentName()
            + "}";
        }
    }

    public static class AssignmentDetailsDirection implements NavDirections {
         
        private final HashMap arguments = new HashMap();

        /**
         * Both entries are stored as given; an Assignment is held by reference until getArguments
         * writes it out.
         */
        private AssignmentDetailsDirection(String title, Assignment assignment) {
            this.arguments.put("title", title);
            this.arguments.put("assignment", assignment);
        }

        @NonNull
        public AssignmentDetailsDirection setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public AssignmentDetailsDirection setAssignment(Assignment assignment) {
            this.arguments.put("assignment", assignment);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("assignment")) {
                Assignment assignment = (Assignment) arguments.get("assignment");
                // The test is on the declared class, not on the instance. If Assignment implements
                // Parcelable, or if the value is null, putParcelable is used. Otherwise
                // Serializable is tried, and a class implementing neither throws
                // UnsupportedOperationException when the Bundle is built, not when the argument is
                // set.
                if (Parcelable.class.isAssignableFrom(Assignment.class) || assignment == null) {
                    __result.putParcelable("assignment", (Parcelable) Parcelable.class.cast(assignment));
                }
 else if (Serializable.class.isAssignableFrom(Assignment.class)) {
                    __result.putSerializable("assignment", (Serializable) Serializable.class.cast(assignment));
                }
 else {
                    throw new UnsupportedOperationException(Assignment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // A fixed id; equals and hashCode include it alongside the arguments.
            return com.dratelin.navigation.R.id.assignmentDetailsDirection;
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public Assignment getAssignment() {
            return (Assignment) arguments.get("assignment");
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
            AssignmentDetailsDirection that = (AssignmentDetailsDirection) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("assignment") != that.arguments.containsKey("assignment")) {
                return false;
            }
            // Uses Assignment's own equals, so the result depends on how that class defines
            // equality.
            if (getAssignment() != null ? !getAssignment().equals(that.getAssignment()) : that.getAssignment() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getAssignment() != null ? getAssignment().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "AssignmentDetailsDirection(actionId=" + getActionId() + "){"
                + "title=" + getTitle()
                + ", assignment=" + getAssignment()
            + "}";
        }
    }

    public static class AddAssignmentDirection implements NavDirections {
         
        /**
         * Only title and selectedType are stored at construction. The other three keys appear only
         * once their setters run, and getArguments fills in defaults for them.
         */
        private final HashMap arguments = new HashMap();

        private AddAssignmentDirection(String title, int selectedType) {
            this.arguments.put("title", title);
            // Stored boxed as an Integer; getArguments and getSelectedType unbox it.
            this.arguments.put("selectedType", selectedType);
        }

        @NonNull
        public AddAssignmentDirection setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public AddAssignmentDirection setSelectedType(int selectedType) {
            this.arguments.put("selectedType", selectedType);
            return this;
        }

        @NonNull
        public AddAssignmentDirection setAssignment(Assignment assignment) {
            // Optional: without this call the key is absent, and getAssignment returns null.
            this.arguments.put("assignment", assignment);
            return this;
        }

        @NonNull
        public AddAssignmentDirection setIsEditMode(boolean isEditMode) {
            this.arguments.put("isEditMode", isEditMode);
            return this;
        }

        @NonNull
        public AddAssignmentDirection setIsViewDetails(boolean isViewDetails) {
            this.arguments.put("isViewDetails", isViewDetails);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("selectedType")) {
                // The constructor always stores this key, so the Integer unboxed here is the value
                // that was passed in.
                int selectedType = (Integer) arguments.get("selectedType");
                __result.putInt("selectedType", selectedType);
            }
            if (arguments.containsKey("assignment")) {
                Assignment assignment = (Assignment) arguments.get("assignment");
                // Same class-based choice as in AssignmentDetailsDirection: Parcelable or null
                // goes through putParcelable, Serializable is the fallback, and anything else
                // throws here.
                if (Parcelable.class.isAssignableFrom(Assignment.class) || assignment == null) {
                    __result.putParcelable("assignment", (Parcelable) Parcelable.class.cast(assignment));
                }
 else if (Serializable.class.isAssignableFrom(Assignment.class)) {
                    __result.putSerializable("assignment", (Serializable) Serializable.class.cast(assignment));
                }
 else {
                    throw new UnsupportedOperationException(Assignment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
 else {
                // An absent assignment is written as an explicit null, so the destination always
                // finds the key.
                __result.putSerializable("assignment", null);
            }
            if (arguments.containsKey("isEditMode")) {
                boolean isEditMode = (Boolean) arguments.get("isEditMode");
                __result.putBoolean("isEditMode", isEditMode);
            }
 else {
                // An absent flag defaults to false, so the Bundle always carries both booleans.
                __result.putBoolean("isEditMode", false);
            }
            if (arguments.containsKey("isViewDetails")) {
                boolean isViewDetails = (Boolean) arguments.get("isViewDetails");
                __result.putBoolean("isViewDetails", isViewDetails);
            }
 else {
                __result.putBoolean("isViewDetails", false);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return com.dratelin.navigation.R.id.addAssignmentDirection;
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public int getSelectedType() {
            // Unboxing cannot meet a missing key here, because the constructor always stores one.
            return (Integer) arguments.get("selectedType");
        }

        @SuppressWarnings("unchecked")
        public Assignment getAssignment() {
            return (Assignment) arguments.get("assignment");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsEditMode() {
            // The && stops before the cast when the key is absent, so a flag that was never set
            // reads as false without unboxing null.
            return arguments.containsKey("isEditMode") && (Boolean) arguments.get("isEditMode");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsViewDetails() {
            return arguments.containsKey("isViewDetails") && (Boolean) arguments.get("isViewDetails");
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
            AddAssignmentDirection that = (AddAssignmentDirection) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("selectedType") != that.arguments.containsKey("selectedType")) {
                return false;
            }
            if (getSelectedType() != that.getSelectedType()) {
                return false;
            }
            // Presence is compared before value for each optional key, so a flag set to false
            // differs from one never set, even though both read and write false.
            if (arguments.containsKey("assignment") != that.arguments.containsKey("assignment")) {
                return false;
            }
            if (getAssignment() != null ? !getAssignment().equals(that.getAssignment()) : that.getAssignment() != null) {
                return false;
            }
            if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
                return false;
            }
            if (getIsEditMode() != that.getIsEditMode()) {
                return false;
            }
            if (arguments.containsKey("isViewDetails") != that.arguments.containsKey("isViewDetails")) {
                return false;
            }
            if (getIsViewDetails() != that.getIsViewDetails()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            // Example: title null, selectedType 2, assignment null, both flags false: 1, then 31,
            // then 963, then 29853, then 925443, then 28688733, then 889350723 plus the action id,
            // which may wrap past the int range.
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getSelectedType();
            result = 31 * result + (getAssignment() != null ? getAssignment().hashCode() : 0);
            result = 31 * result + (getIsEditMode() ? 1 : 0);
            result = 31 * result + (getIsViewDetails() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Each getter used here is safe to call on any instance, since selectedType is always
            // present and the flags default to false.
            return "AddAssignmentDirection(actionId=" + getActionId() + "){"
                + "title=" + getTitle()
                + ", selectedType=" + getSelectedType()
                + ", assignment=" + getAssignment()
                + ", isEditMode=" + getIsEditMode()
                + ", isViewDetails=" + getIsViewDetails()
            + "}";
        }
    }
}
