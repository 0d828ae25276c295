/*
 * Holds the three arguments of the behaviour-details screen: a required title, a required non-null
 * Behaviour, and a UserRole that falls back to STUDENT. fromBundle checks each key in turn and
 * throws IllegalArgumentException for a missing title or behaviour, or for a null behaviour or
 * role. toBundle writes the values back under the same keys. The Builder rejects null behaviour
 * and role as they are set and copies its map into each object it builds. equals, hashCode and
 * toString read through the getters in the order title, behaviour, role.
 */
package com.calrolix.behaviours.behaviourdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.behaviours.Behaviour;
import com.dratelin.data.models.user.UserRole;

import java.io.Serializable;
import java.util.HashMap;

public class BehaviourDetailsFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private BehaviourDetailsFragmentArgs() {
  }

  private BehaviourDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BehaviourDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BehaviourDetailsFragmentArgs __result = new BehaviourDetailsFragmentArgs();
    // Lets the bundle find the classes it needs when unpacking the Parcelable or Serializable
    // values read below.
    bundle.setClassLoader(BehaviourDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      // Only the key's presence is required; a title stored as null passes and is kept as null.
      String title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("behaviour")) {
      if (!Parcelable.class.isAssignableFrom(Behaviour.class) &&
          !Serializable.class.isAssignableFrom(Behaviour.class)) {
        throw new UnsupportedOperationException(Behaviour.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Behaviour behaviour = (Behaviour) bundle.get("behaviour");
      // Unlike the title, the behaviour must be non-null, so a present key holding null throws
      // just as a missing key does.
      if (behaviour == null) {
        throw new IllegalArgumentException("Argument \"behaviour\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("behaviour", behaviour);
    } else {
      throw new IllegalArgumentException("Required argument \"behaviour\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("role")) {
      if (!Parcelable.class.isAssignableFrom(UserRole.class) &&
          !Serializable.class.isAssignableFrom(UserRole.class)) {
        throw new UnsupportedOperationException(UserRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UserRole role = (UserRole) bundle.get("role");
      if (role == null) {
        throw new IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("role", role);
    } else {
      // With no role in the bundle, STUDENT is stored, so getRole returns STUDENT rather than null
      // for such bundles.
      __result.arguments.put("role", UserRole.STUDENT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Behaviour getBehaviour() {
    return (Behaviour) arguments.get("behaviour");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserRole getRole() {
    return (UserRole) arguments.get("role");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A title absent from the map is left out of the bundle, and fromBundle on that bundle would
    // then throw for the missing title.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("behaviour")) {
      Behaviour behaviour = (Behaviour) arguments.get("behaviour");
      // A null value goes through the Parcelable branch whatever the type implements, since
      // casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Behaviour.class) || behaviour == null) {
        __result.putParcelable("behaviour", (Parcelable) Parcelable.class.cast(behaviour));
      } else if (Serializable.class.isAssignableFrom(Behaviour.class)) {
        __result.putSerializable("behaviour", (Serializable) Serializable.class.cast(behaviour));
      } else {
        throw new UnsupportedOperationException(Behaviour.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("role")) {
      UserRole role = (UserRole) arguments.get("role");
      if (Parcelable.class.isAssignableFrom(UserRole.class) || role == null) {
        __result.putParcelable("role", (Parcelable) Parcelable.class.cast(role));
      } else if (Serializable.class.isAssignableFrom(UserRole.class)) {
        __result.putSerializable("role", (Serializable) Serializable.class.cast(role));
      } else {
        throw new UnsupportedOperationException(UserRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Matches the fallback in fromBundle: a role never set, as with the two-argument Builder, is
      // written as STUDENT.
      __result.putSerializable("role", UserRole.STUDENT);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BehaviourDetailsFragmentArgs that = (BehaviourDetailsFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("behaviour") != that.arguments.containsKey("behaviour")) {
      return false;
    }
    if (getBehaviour() != null ? !getBehaviour().equals(that.getBehaviour()) : that.getBehaviour() != null) {
      return false;
    }
    // Presence is compared before value, so an object whose role was never set differs from one
    // holding STUDENT, even though toBundle writes the same role for both.
    if (arguments.containsKey("role") != that.arguments.containsKey("role")) {
      return false;
    }
    if (getRole() != null ? !getRole().equals(that.getRole()) : that.getRole() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with title, behaviour and role all null, the result is 1 * 31 * 31 * 31 = 29791.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getBehaviour() != null ? getBehaviour().hashCode() : 0);
    result = 31 * result + (getRole() != null ? getRole().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BehaviourDetailsFragmentArgs{"
        + "title=" + getTitle()
        + ", behaviour=" + getBehaviour()
        + ", role=" + getRole()
        + "}";
  }

  public static class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(BehaviourDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder(String title, @NonNull Behaviour behaviour) {
      this.arguments.put("title", title);
      if (behaviour == null) {
        throw new IllegalArgumentException("Argument \"behaviour\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("behaviour", behaviour);
    }

    @NonNull
    public BehaviourDetailsFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder do not affect the
      // built object.
      BehaviourDetailsFragmentArgs result = new BehaviourDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setBehaviour(@NonNull Behaviour behaviour) {
      if (behaviour == null) {
        throw new IllegalArgumentException("Argument \"behaviour\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("behaviour", behaviour);
      return this;
    }

    @NonNull
    public Builder setRole(@NonNull UserRole role) {
      // Unlike fromBundle, which falls back to STUDENT when the role key is missing, a null passed
      // here throws at once.
      if (role == null) {
        throw new IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("role", role);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Behaviour getBehaviour() {
      return (Behaviour) arguments.get("behaviour");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserRole getRole() {
      return (UserRole) arguments.get("role");
    }
  }
}
