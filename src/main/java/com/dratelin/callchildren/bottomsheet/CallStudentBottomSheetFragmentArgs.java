/*
 * Holds the single required navigation argument for the call-student bottom sheet, a BaseStudent
 * under the key "baseStudent". fromBundle reads it from a Bundle and checks it, toBundle writes it
 * back, and Builder either assembles a new set or copies an existing one. All three work on a raw
 * HashMap keyed by argument name. Equality, hashing and toString look only at that one student
 * value.
 */
package com.dratelin.callchildren.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.callchildren.BaseStudent;

import java.io.Serializable;
import java.util.HashMap;

public class CallStudentBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only the "baseStudent" key is ever written, and every
   * getter casts the value on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty so that fromBundle can fill the map after it has checked the bundle.
   */
  private CallStudentBottomSheetFragmentArgs() {
  }

  private CallStudentBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallStudentBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallStudentBottomSheetFragmentArgs __result = new CallStudentBottomSheetFragmentArgs();
    // The class loader is set first so the bundle can unmarshal the stored BaseStudent object when
    // it is read.
    bundle.setClassLoader(CallStudentBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("baseStudent")) {
      BaseStudent baseStudent;
      // This check depends only on BaseStudent's declared type, so it gives the same answer on
      // every call. If BaseStudent were neither Parcelable nor Serializable, every call would
      // throw here.
      if (Parcelable.class.isAssignableFrom(BaseStudent.class) || Serializable.class.isAssignableFrom(BaseStudent.class)) {
        baseStudent = (BaseStudent) bundle.get("baseStudent");
      } else {
        throw new UnsupportedOperationException(BaseStudent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected, just as a missing key is.
      if (baseStudent == null) {
        throw new IllegalArgumentException("Argument \"baseStudent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("baseStudent", baseStudent);
    } else {
      throw new IllegalArgumentException("Required argument \"baseStudent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BaseStudent getBaseStudent() {
    return (BaseStudent) arguments.get("baseStudent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("baseStudent")) {
      BaseStudent baseStudent = (BaseStudent) arguments.get("baseStudent");
      // The null test sends a null student down the Parcelable branch, where putParcelable stores
      // null. A map without the key leaves the bundle empty.
      if (Parcelable.class.isAssignableFrom(BaseStudent.class) || baseStudent == null) {
        __result.putParcelable("baseStudent", (Parcelable) Parcelable.class.cast(baseStudent));
      } else if (Serializable.class.isAssignableFrom(BaseStudent.class)) {
        __result.putSerializable("baseStudent", (Serializable) Serializable.class.cast(baseStudent));
      } else {
        throw new UnsupportedOperationException(BaseStudent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CallStudentBottomSheetFragmentArgs that = (CallStudentBottomSheetFragmentArgs) object;
    // Two instances differ when only one of them has the key, even if the other's value is null.
    if (arguments.containsKey("baseStudent") != that.arguments.containsKey("baseStudent")) {
      return false;
    }
    if (getBaseStudent() != null ? !getBaseStudent().equals(that.getBaseStudent()) : that.getBaseStudent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the student's hash, or 0 for null, using the usual multiplier of
    // 31.
    result = 31 * result + (getBaseStudent() != null ? getBaseStudent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallStudentBottomSheetFragmentArgs{"
        + "baseStudent=" + getBaseStudent()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so later setters change only this builder and leave the
     * original args as they were.
     */
    public Builder(CallStudentBottomSheetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull BaseStudent baseStudent) {
      if (baseStudent == null) {
        throw new IllegalArgumentException("Argument \"baseStudent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("baseStudent", baseStudent);
    }

    @NonNull
    public CallStudentBottomSheetFragmentArgs build() {
      // The constructor copies this map, so changing the builder after build() does not affect the
      // returned args.
      CallStudentBottomSheetFragmentArgs result = new CallStudentBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBaseStudent(@NonNull BaseStudent baseStudent) {
      if (baseStudent == null) {
        throw new IllegalArgumentException("Argument \"baseStudent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("baseStudent", baseStudent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BaseStudent getBaseStudent() {
      return (BaseStudent) arguments.get("baseStudent");
    }
  }
}
