/*
 * Carries the optional Behaviour argument for the add-behaviour screen and converts it between a
 * navigation Bundle and a HashMap keyed by "behaviour". fromBundle fills a fresh instance,
 * getBehaviour reads the map, and toBundle writes the same key back. Builder keeps its own map,
 * can be seeded from an existing instance, and build copies that map into a new object.
 */
package com.calrolix.behaviours.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.behaviours.Behaviour;

import java.io.Serializable;
import java.util.HashMap;

public class AddBehaviourFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    @NonNull
    private final HashMap arguments = new HashMap();

    private AddBehaviourFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private AddBehaviourFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddBehaviourFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddBehaviourFragmentArgs __result = new AddBehaviourFragmentArgs();
        // Set before reading so the bundle can find the Behaviour class when unpacking a
        // Parcelable or Serializable value.
        bundle.setClassLoader(AddBehaviourFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("behaviour")) {
            // The check is on the class, not the value, so if Behaviour implemented neither
            // interface every call would throw, even for a null entry.
            if (!Parcelable.class.isAssignableFrom(Behaviour.class)
                    && !Serializable.class.isAssignableFrom(Behaviour.class)) {
                throw new UnsupportedOperationException(
                        Behaviour.class.getName() + " must implement Parcelable or " +
                                "Serializable or must be an Enum.");
            }
            Behaviour behaviour = (Behaviour) bundle.get("behaviour");
            __result.arguments.put("behaviour", behaviour);
        } else {
            // A missing key is stored as an explicit null, so after fromBundle the key is always
            // present.
            __result.arguments.put("behaviour", null);
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unused")
    public Behaviour getBehaviour() {
        return (Behaviour) arguments.get("behaviour");
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("behaviour")) {
            Behaviour behaviour = (Behaviour) arguments.get("behaviour");
            // A null value takes the Parcelable branch whatever Behaviour implements, since
            // casting null succeeds.
            if (Parcelable.class.isAssignableFrom(Behaviour.class) || behaviour == null) {
                __result.putParcelable("behaviour", (Parcelable) Parcelable.class.cast(behaviour));
            } else {
                if (Serializable.class.isAssignableFrom(Behaviour.class)) {
                    __result.putSerializable("behaviour",
                            (Serializable) Serializable.class.cast(behaviour));
                } else {
                    throw new UnsupportedOperationException(Behaviour.class.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        } else {
            // Reached only when the map lacks the key, as with a Builder whose setBehaviour was
            // never called; the bundle still gets the key, holding null.
            __result.putSerializable("behaviour", null);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddBehaviourFragmentArgs that = (AddBehaviourFragmentArgs) object;
        // Key presence is compared first, so an object with no behaviour key differs from one
        // holding an explicit null, though both return null from getBehaviour.
        if (arguments.containsKey("behaviour") != that.arguments.containsKey("behaviour")) {
            return false;
        }
        if (getBehaviour() != null ? !getBehaviour().equals(that.getBehaviour())
                : that.getBehaviour() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null behaviour gives 31 * 1 + 0 = 31.
        result = 31 * result + (getBehaviour() != null ? getBehaviour().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddBehaviourFragmentArgs{"
                + "behaviour=" + getBehaviour()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("unused")
        @NonNull
        private final HashMap arguments = new HashMap();

        public Builder(AddBehaviourFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        public Builder() {
        }

        @NonNull
        public AddBehaviourFragmentArgs build() {
            // The constructor copies the map, so later setter calls on this builder do not change
            // the returned object.
            AddBehaviourFragmentArgs result = new AddBehaviourFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setBehaviour(@Nullable Behaviour behaviour) {
            this.arguments.put("behaviour", behaviour);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Behaviour getBehaviour() {
            return (Behaviour) arguments.get("behaviour");
        }
    }
}
