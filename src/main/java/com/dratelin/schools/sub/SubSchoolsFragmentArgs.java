/*
 * Carries the two navigation arguments of the sub-schools screen, a title string and a non-null
 * School array, in a private raw HashMap keyed "title" and "schools". fromBundle rebuilds an
 * instance from the Bundle that navigation delivers and rejects a bundle that lacks either key.
 * toBundle writes the same keys back, so a round trip keeps both values. Both constructors are
 * private, so instances come only from fromBundle or from the nested Builder, whose build copies
 * the builder's map into a new instance.
 */
package com.dratelin.schools.sub;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.switchschools.School;

import java.util.Arrays;
import java.util.HashMap;

public class SubSchoolsFragmentArgs implements NavArgs {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    private SubSchoolsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SubSchoolsFragmentArgs(HashMap argumentsMap) {
        // putAll copies the map entries, so later setter calls on the builder do not reach this
        // instance, though the School array itself is shared by reference.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SubSchoolsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SubSchoolsFragmentArgs __result = new SubSchoolsFragmentArgs();
        // Points the bundle at this class's loader so that the School parcelables are read with a
        // loader that knows this module's classes.
        bundle.setClassLoader(SubSchoolsFragmentArgs.class.getClassLoader());
        // Only the key is required; a bundle mapping "title" to null passes this check and stores
        // a null title.
        if (bundle.containsKey("title")) {
            java.lang.String title;
            title = bundle.getString("title");
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("schools")) {
            School[] schools;
            // After unparcelling, the returned array can have runtime type Parcelable[], so a
            // direct cast to School[] could throw ClassCastException; the elements are copied into
            // a fresh School[] instead.
            Parcelable[] __array = bundle.getParcelableArray("schools");
            schools = null;
            if (__array != null) {
                schools = new School[__array.length];
                System.arraycopy(__array, 0, schools, 0, __array.length);
            }
            // A present key holding a null array is rejected the same way as a missing key, so
            // every instance built here has a non-null schools array.
            if (schools == null) {
                throw new IllegalArgumentException("Argument \"schools\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("schools", schools);
        } else {
            throw new IllegalArgumentException("Required argument \"schools\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        // Returns null both when no title was stored and when a null title was stored.
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public School[] getSchools() {
        return (School[]) arguments.get("schools");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes only keys present in the map; instances from fromBundle or the Builder always
        // have both, so the result satisfies fromBundle's checks.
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SubSchoolsFragmentArgs that = (SubSchoolsFragmentArgs) object;
        // Key presence is compared before the values so that an absent key and a key mapped to
        // null are told apart.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier combination; Arrays.hashCode hashes the array contents and gives
        // 0 for null, so a null title with a null array yields 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getSchools());
        return result;
    }

    @Override
    public String toString() {
        return "SubSchoolsFragmentArgs{"
                + "title=" + getTitle()
                + ", schools=" + getSchools()
                + "}";
    }

    /**
     * Mutable staging area for the arguments; each setter writes into the builder's own map and
     * build snapshots it, so one builder can produce several independent instances.
     */
    public static class Builder {
        @SuppressWarnings("CanBeFinal")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(SubSchoolsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(String title, School[] schools) {
            arguments.put("title", title);
            if (schools == null) {
                throw new IllegalArgumentException("Argument \"schools\" is marked as non-null but was passed a null value.");
            }
            arguments.put("schools", schools);
        }

        @NonNull
        public SubSchoolsFragmentArgs build() {
            // The private constructor copies the map, so setter calls made on this builder
            // afterwards leave the returned instance unchanged.
            SubSchoolsFragmentArgs result = new SubSchoolsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTitle(@NonNull String title) {
            arguments.put("title", title);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSchools(@NonNull School[] schools) {
            if (schools == null) {
                throw new IllegalArgumentException("Argument \"schools\" is marked as non-null but was passed a null value.");
            }
            arguments.put("schools", schools);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public School[] getSchools() {
            return (School[]) arguments.get("schools");
        }
    }
}
