/*
 * Supplies navigation actions that leave the add-VCR screen. Two nested classes,
 * VendorActionDirection and LecturesActionDirection, hold their own arguments in name-keyed maps.
 * They implement NavDirections by returning a fixed action id and a Bundle built from those maps.
 * The remaining static methods pass their parameters unchanged to the matching
 * NavigationActivityMainDirections methods and return whatever those methods return. Callers chain
 * the setters on a returned direction before handing it to navigation.
 */
package com.calrolix.vcr.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.data.models.vcr.Lecture;
import com.dratelin.data.models.vcr.teacher.Teacher;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class AddVcrFragmentDirections {
  /**
   * A private constructor with no other constructor, so the class is only used through its static
   * methods.
   */
  private AddVcrFragmentDirections() {
  }

  @NonNull
  public static VendorActionDirection vendorActionDirection() {
    return new VendorActionDirection();
  }

  @NonNull
  public static LecturesActionDirection lecturesActionDirection(@NonNull String key) {
    return new LecturesActionDirection(key);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @Nullable String title, @NonNull String key, @NonNull Selectable[] selectableItems) {
    // Delegates with the same title, key and items array and returns the shared direction type as
    // is; the other shared-action methods below follow the same pattern.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, key, selectableItems);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@Nullable String title,
      @NonNull String key, @NonNull Selectable[] selectableItems) {
    return NavigationActivityMainDirections.listFragmentDirection(title, key, selectableItems);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull String key,
      @NonNull String title) {
    return NavigationActivityMainDirections.timeActionDirection(key, title);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull String key,
      @NonNull String title) {
    return NavigationActivityMainDirections.dateActionDirection(key, title);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class VendorActionDirection implements NavDirections {
    /**
     * Stores only the teacher; the key stays absent until setTeacher runs, and getArguments then
     * writes an explicit null.
     */
    private final HashMap arguments = new HashMap();

    private VendorActionDirection() {
    }

    @NonNull
    public VendorActionDirection setTeacher(@Nullable Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("teacher")) {
        Teacher teacher = (Teacher) arguments.get("teacher");
        // When the teacher is null this branch is always taken, because casting null succeeds, so
        // a null value is stored under the key.
        if (Parcelable.class.isAssignableFrom(Teacher.class) || teacher == null) {
          __outBundle.putParcelable("teacher", (Parcelable) Parcelable.class.cast(teacher));
        } else if (Serializable.class.isAssignableFrom(Teacher.class)) {
          __outBundle.putSerializable("teacher", (Serializable) Serializable.class.cast(teacher));
        } else {
          throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("teacher", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // A constant id from the shared navigation module's R class; equals and hashCode both
      // include it.
      return R.id.vendorActionDirection;
    }

    @Nullable
    public Teacher getTeacher() {
      return (Teacher) arguments.get("teacher");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Two directions are equal only if they agree on whether the teacher key is present, on its
      // value, and on the action id.
      VendorActionDirection that = (VendorActionDirection) object;
      if (arguments.containsKey("teacher") != that.arguments.containsKey("teacher")) {
        return false;
      }
      if (getTeacher() != null ? !getTeacher().equals(that.getTeacher()) : that.getTeacher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTeacher() != null ? getTeacher().hashCode() : 0);
      // For example, with a null teacher this gives 31 * (31 * 1 + 0) + actionId, which is 961
      // plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "VendorActionDirection(actionId=" + getActionId() + "){"
          + "teacher=" + getTeacher()
          + "}";
    }
  }

  public static class LecturesActionDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private LecturesActionDirection(@NonNull String key) {
      // The @NonNull annotation is not enforced at runtime, so the check is done here and throws
      // IllegalArgumentException before the map is filled.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
    }

    @NonNull
    public LecturesActionDirection setKey(@NonNull String key) {
      // The same non-null rule as the constructor, so a key set through this method can never be
      // null either.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    @NonNull
    public LecturesActionDirection setSelectedLectures(@Nullable Lecture[] selectedLectures) {
      // A null array is stored as a present key with a null value, the same result getArguments
      // produces when the key is absent.
      this.arguments.put("selectedLectures", selectedLectures);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __outBundle.putString("key", key);
      }
      if (arguments.containsKey("selectedLectures")) {
        Lecture[] selectedLectures = (Lecture[]) arguments.get("selectedLectures");
        // Stored under the key through putParcelableArray as a Lecture array, so Lecture is
        // expected to be a Parcelable.
        __outBundle.putParcelableArray("selectedLectures", selectedLectures);
      } else {
        __outBundle.putParcelableArray("selectedLectures", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.lecturesActionDirection;
    }

    @NonNull
    public String getKey() {
      // Annotated non-null because the constructor and setKey both refuse null, so the key is
      // always present with a non-null value.
      return (String) arguments.get("key");
    }

    @Nullable
    public Lecture[] getSelectedLectures() {
      return (Lecture[]) arguments.get("selectedLectures");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LecturesActionDirection that = (LecturesActionDirection) object;
      if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
        return false;
      }
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      if (arguments.containsKey("selectedLectures") != that.arguments.containsKey("selectedLectures")) {
        return false;
      }
      if (getSelectedLectures() != null ? !getSelectedLectures().equals(that.getSelectedLectures()) : that.getSelectedLectures() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      // Arrays.hashCode hashes the array's elements, and a null array contributes 0.
      result = 31 * result + Arrays.hashCode(getSelectedLectures());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LecturesActionDirection(actionId=" + getActionId() + "){"
          + "key=" + getKey()
          + ", selectedLectures=" + getSelectedLectures()
          + "}";
    }
  }
}
