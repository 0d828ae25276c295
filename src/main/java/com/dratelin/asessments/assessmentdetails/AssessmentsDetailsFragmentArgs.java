/*
 * Carries the two string arguments, an assessment id and a title, between a Bundle and typed
 * getters. fromBundle requires both keys to be present and throws if either is absent. The Builder
 * either takes both values or copies an existing instance's map, and build copies that map into a
 * new instance. Values live in an untyped map keyed by the argument names, so each getter casts on
 * read. equals compares both key presence and value, while hashCode combines only the values.
 */
package com.dratelin.asessments.assessmentdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssessmentsDetailsFragmentArgs implements NavArgs {
     
    /**
     * Holds each argument under its Bundle key. fromBundle, toBundle and the Builder all use the
     * same key strings, so renaming one key in only one place breaks the round trip.
     */
    private final HashMap arguments = new HashMap();

    private AssessmentsDetailsFragmentArgs() {

    }

    /**
     * Copies the entries instead of keeping the builder's map, so later Builder setters do not
     * change an instance that was already built.
     */
    private AssessmentsDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AssessmentsDetailsFragmentArgs fromBundle(Bundle bundle) {
        AssessmentsDetailsFragmentArgs __result = new AssessmentsDetailsFragmentArgs();
        // The class loader is set before any value is read, so the Bundle can unmarshal its
        // contents; only strings are read here.
        bundle.setClassLoader(AssessmentsDetailsFragmentArgs.class.getClassLoader());
        // A key that is present but maps to null passes this check and stores null. Only an absent
        // key throws.
        if (bundle.containsKey("assessmentId")) {
            String assessmentId;
            assessmentId = bundle.getString("assessmentId");
            __result.arguments.put("assessmentId", assessmentId);
        }
 else {
            throw new IllegalArgumentException("Required argument \"assessmentId\" is missing and does not have an android:defaultValue");
        }
        // Checked after the id, so a Bundle missing both keys reports the id as missing.
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            __result.arguments.put("title", title);
        }
 else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getAssessmentId() {
        return (String) arguments.get("assessmentId");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        // Every instance holds both keys, because fromBundle throws without them and both Builder
        // constructors supply them. The result therefore always has two entries, possibly with
        // null values, and fromBundle(toBundle(x)) equals x.
        Bundle __result = new Bundle();
        if (arguments.containsKey("assessmentId")) {
            String assessmentId = (String) arguments.get("assessmentId");
            __result.putString("assessmentId", assessmentId);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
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
        AssessmentsDetailsFragmentArgs that = (AssessmentsDetailsFragmentArgs) object;
        // Presence is compared before the value because an absent key and a key mapped to null
        // both read as null through the getter.
        if (arguments.containsKey("assessmentId") != that.arguments.containsKey("assessmentId")) {
            return false;
        }
        if (getAssessmentId() != null ? !getAssessmentId().equals(that.getAssessmentId()) : that.getAssessmentId() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        // Example: id "a" and a null title give 31 * (31 + 97) + 0 = 3968, since "a".hashCode() is
        // 97.
        int result = 1;
        result = 31 * result + (getAssessmentId() != null ? getAssessmentId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssessmentsDetailsFragmentArgs{"
            + "assessmentId=" + getAssessmentId()
            + ", title=" + getTitle()
        + "}";
    }

    /**
     * Setters overwrite entries and return the builder for chaining. build copies the map, so one
     * builder can produce several independent instances.
     */
    public static class Builder {
         
        private final HashMap arguments = new HashMap();

        public Builder(AssessmentsDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Both values are stored as given, nulls included; nothing is checked here or in the
         * setters.
         */
        public Builder(String assessmentId, String title) {
            this.arguments.put("assessmentId", assessmentId);
            this.arguments.put("title", title);
        }

        @SuppressWarnings("unchecked")
        public AssessmentsDetailsFragmentArgs build() {
            AssessmentsDetailsFragmentArgs result = new AssessmentsDetailsFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setAssessmentId(String assessmentId) {
            this.arguments.put("assessmentId", assessmentId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getAssessmentId() {
            return (String) arguments.get("assessmentId");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }
    }
}
