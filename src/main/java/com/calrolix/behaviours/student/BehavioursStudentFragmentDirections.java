/*
 * Builds the navigation actions that can be fired from this package's screen, each as a
 * NavDirections object that pairs an action id with an argument Bundle. The two nested direction
 * classes keep their arguments in a private map. A private constructor and chainable setters fill
 * that map, and it becomes a Bundle only when the navigation library calls getArguments. The other
 * static methods forward their arguments unchanged to NavigationActivityMainDirections, so list,
 * time, date, message and alert actions are defined there. Equality and hashing cover the map
 * contents plus the action id.
 */
package com.calrolix.behaviours.student;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.behaviours.Behaviour;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.HashMap;

public class BehavioursStudentFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory methods.
   */
  private BehavioursStudentFragmentDirections() {
  }

  @NonNull
  public static BehaviorsDetailsDirection behaviorsDetailsDirection(@NonNull String title,
      @NonNull Behaviour behaviour) {
    // The constructor rejects a null behaviour with IllegalArgumentException, but a null title is
    // stored as given.
    return new BehaviorsDetailsDirection(title, behaviour);
  }

  @NonNull
  public static AddBehaviorDirection addBehaviorDirection() {
    // Starts with an empty argument map, and getArguments still writes a null behaviour entry
    // unless setBehaviour is called.
    return new AddBehaviorDirection();
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String parent, @NonNull Selectable[] items) {
    // Delegates unchanged, so this action and its argument checks live in
    // NavigationActivityMainDirections and are shared with any screen that forwards to it.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, parent, items);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull String title,
      @NonNull String parent, @NonNull Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, parent, items);
  }

  /**
   * Like the list actions above, this method and the next three only forward their arguments and
   * return the shared builder's result.
   */
  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@Nullable String time, @Nullable String key) {
    return NavigationActivityMainDirections.timeActionDirection(time, key);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@Nullable String date, @Nullable String key) {
    return NavigationActivityMainDirections.dateActionDirection(date, key);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Action to the details destination, where title and behaviour are required and role is
   * optional; a missing role is filled with UserRole.STUDENT in the Bundle.
   */
  public static class BehaviorsDetailsDirection implements NavDirections {
    /**
     * Raw map from argument name to value, in which the presence of a key records whether an
     * argument was set; getArguments and equals both depend on that.
     */
    private final HashMap arguments = new HashMap();

    private BehaviorsDetailsDirection(@NonNull String title, @NonNull Behaviour behaviour) {
      // The title is stored before the behaviour check, but if that check throws, the partly
      // filled object is never returned.
      arguments.put("title", title);
      if (behaviour == null) {
        throw new IllegalArgumentException("Argument \"behaviour\" is marked as non-null but was passed a null value.");
      }
      arguments.put("behaviour", behaviour);
    }

    @NonNull
    public BehaviorsDetailsDirection setTitle(@NonNull String title) {
      // Overwrites any earlier title and, unlike setBehaviour and setRole, does no null check.
      arguments.put("title", title);
      return this;
    }

    @NonNull
    public BehaviorsDetailsDirection setBehaviour(@NonNull Behaviour behaviour) {
      if (behaviour == null) {
        throw new IllegalArgumentException("Argument \"behaviour\" is marked as non-null but was passed a null value.");
      }
      arguments.put("behaviour", behaviour);
      return this;
    }

    @NonNull
    public BehaviorsDetailsDirection setRole(@NonNull UserRole role) {
      if (role == null) {
        throw new IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.");
      }
      arguments.put("role", role);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("behaviour")) {
        Behaviour behaviour = (Behaviour) arguments.get("behaviour");
        // The test looks at the declared class, not the instance, so every value takes the same
        // branch; a null value is always written with putParcelable, which stores null under the
        // key.
        if (Parcelable.class.isAssignableFrom(Behaviour.class) || behaviour == null) {
          __result.putParcelable("behaviour", (Parcelable) Parcelable.class.cast(behaviour));
        } else if (Serializable.class.isAssignableFrom(Behaviour.class)) {
          __result.putSerializable("behaviour", (Serializable) Serializable.class.cast(behaviour));
        } else {
          // Reached only if Behaviour is neither Parcelable nor Serializable, and then building
          // the Bundle for navigation fails.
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
        // When no role was set, the Bundle still carries UserRole.STUDENT, so the destination
        // always receives a role entry.
        __result.putSerializable("role", UserRole.STUDENT);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id from the navigation resources; equals and hashCode include it.
      return R.id.behaviorsDetailsDirection;
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    public Behaviour getBehaviour() {
      return (Behaviour) arguments.get("behaviour");
    }

    @NonNull
    public UserRole getRole() {
      return (UserRole) arguments.get("role");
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
      BehaviorsDetailsDirection that = (BehaviorsDetailsDirection) object;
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
      // Presence is compared before value, so a direction whose role was never set is not equal to
      // one given UserRole.STUDENT explicitly, even though both produce the same Bundle.
      if (arguments.containsKey("role") != that.arguments.containsKey("role")) {
        return false;
      }
      if (getRole() != null ? !getRole().equals(that.getRole()) : that.getRole() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Folds title, behaviour, role and action id with multiplier 31, using 0 for nulls; for
      // example, title "A" (hash 65) gives 31*1+65 = 96 after this step. Key presence is ignored,
      // which still gives equal objects equal hashes.
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      __result = 31 * __result + (getBehaviour() != null ? getBehaviour().hashCode() : 0);
      __result = 31 * __result + (getRole() != null ? getRole().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Built from the getters, so a role that was never set prints as null, not as the STUDENT
      // default.
      return "BehaviorsDetailsDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", behaviour=" + getBehaviour()
          + ", role=" + getRole()
          + "}";
    }
  }

  /**
   * Action to the add destination, carrying an optional Behaviour.
   */
  public static class AddBehaviorDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private AddBehaviorDirection() {
    }

    @NonNull
    public AddBehaviorDirection setBehaviour(@Nullable Behaviour behaviour) {
      // Null is accepted and stored, which makes the key present even though its value is null.
      arguments.put("behaviour", behaviour);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("behaviour")) {
        Behaviour behaviour = (Behaviour) arguments.get("behaviour");
        if (Parcelable.class.isAssignableFrom(Behaviour.class) || behaviour == null) {
          // An explicitly stored null goes through putParcelable here, while an unset key reaches
          // putSerializable below; in both cases the Bundle holds null under "behaviour".
          __result.putParcelable("behaviour", (Parcelable) Parcelable.class.cast(behaviour));
        } else if (Serializable.class.isAssignableFrom(Behaviour.class)) {
          __result.putSerializable("behaviour", (Serializable) Serializable.class.cast(behaviour));
        } else {
          throw new UnsupportedOperationException(Behaviour.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is written even when it was never set, so the receiver always finds a behaviour
        // entry, null by default.
        __result.putSerializable("behaviour", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.addBehaviorDirection;
    }

    @Nullable
    public Behaviour getBehaviour() {
      return (Behaviour) arguments.get("behaviour");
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
      AddBehaviorDirection that = (AddBehaviorDirection) object;
      // Because presence is compared first, setBehaviour(null) and never calling it give unequal
      // objects, although getBehaviour returns null for both.
      if (arguments.containsKey("behaviour") != that.arguments.containsKey("behaviour")) {
        return false;
      }
      if (getBehaviour() != null ? !getBehaviour().equals(that.getBehaviour()) : that.getBehaviour() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // With no behaviour this yields 31*31 + actionId = 961 + actionId, the same for the unset
      // case and the explicit-null case.
      __result = 31 * __result + (getBehaviour() != null ? getBehaviour().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "AddBehaviorDirection(actionId=" + getActionId() + "){"
          + "behaviour=" + getBehaviour()
          + "}";
    }
  }
}
