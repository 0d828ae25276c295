/*
 * Carries one optional teacher argument between a navigation Bundle and typed code. fromBundle
 * reads the "teacher" key into a private map, getTeacher reads it back, and toBundle writes it out
 * again under the same key. Builder fills or copies the same kind of map and hands it to the
 * private map constructor. As a result, parsed and built instances compare equal through equals
 * and hashCode when their teacher values match.
 */
package com.calrolix.vcr.vendorbottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.vcr.teacher.Teacher;

import java.io.Serializable;
import java.util.HashMap;

public class VendorBottomSheetFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; after fromBundle the "teacher" key is always present, holding null
   * when the bundle lacked it.
   */
  private final HashMap arguments = new HashMap();

  private VendorBottomSheetFragmentArgs() {
  }

  private VendorBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VendorBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VendorBottomSheetFragmentArgs __result = new VendorBottomSheetFragmentArgs();
    // The class loader is set before reading so the bundle can rebuild the stored teacher object
    // from this app's classes.
    bundle.setClassLoader(VendorBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("teacher")) {
      // The check looks at the Teacher class, not the value, so its outcome is the same on every
      // call; when it fails, the argument is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Teacher.class) || Serializable.class.isAssignableFrom(Teacher.class)) {
        Teacher teacher = (Teacher) bundle.get("teacher");
        __result.arguments.put("teacher", teacher);
      } else {
        throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("teacher", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Teacher getTeacher() {
    return (Teacher) arguments.get("teacher");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("teacher")) {
      Teacher teacher = (Teacher) arguments.get("teacher");
      // A null teacher goes through putParcelable whatever the class, since null passes either
      // cast; Parcelable is tried before Serializable.
      if (Parcelable.class.isAssignableFrom(Teacher.class) || teacher == null) {
        __result.putParcelable("teacher", Parcelable.class.cast(teacher));
      } else if (Serializable.class.isAssignableFrom(Teacher.class)) {
        __result.putSerializable("teacher", Serializable.class.cast(teacher));
      } else {
        throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no key in the map the bundle still gets "teacher" mapped to null, so readers always
      // find the key.
      __result.putSerializable("teacher", null);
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
    VendorBottomSheetFragmentArgs that = (VendorBottomSheetFragmentArgs) object;
    // Key presence is compared first, so a map lacking "teacher" differs from one holding null
    // under it, although hashCode gives 0 for both.
    if (arguments.containsKey("teacher") != that.arguments.containsKey("teacher")) {
      return false;
    }
    if (getTeacher() != null ? !getTeacher().equals(that.getTeacher()) : that.getTeacher() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTeacher() != null ? getTeacher().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VendorBottomSheetFragmentArgs{"
        + "teacher=" + getTeacher()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull VendorBottomSheetFragmentArgs original) {
      // The map is copied, so later setter calls on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public VendorBottomSheetFragmentArgs build() {
      // The constructor copies the map, so further setters on this builder do not alter instances
      // already built.
      VendorBottomSheetFragmentArgs result = new VendorBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public VendorBottomSheetFragmentArgs.Builder setTeacher(@Nullable Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Teacher getTeacher() {
      return (Teacher) arguments.get("teacher");
    }
  }
}
