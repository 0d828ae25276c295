/*
 * Navigation arguments for the courses screen, carrying one String, "type", between a Bundle and
 * typed getters. fromBundle and toBundle fall back to "teacher" when the key is absent, and both
 * fromBundle and Builder.setType reject null. Builder copies an existing instance's map or starts
 * empty, and build copies it again, so later setType calls leave built objects unchanged.
 */
package com.dratelin.courses;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CoursesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CoursesFragmentArgs() {
  }

  private CoursesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CoursesFragmentArgs fromBundle(Bundle bundle) {
    CoursesFragmentArgs __result = new CoursesFragmentArgs();
    bundle.setClassLoader(CoursesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      // An absent key yields "teacher", but a key present with a null value throws, so a null
      // cannot stand in for the default.
      __result.arguments.put("type", "teacher");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A Builder().build() with no setType has no "type" entry: getType returns null, yet toBundle
    // still writes "teacher".
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    } else {
      __result.putString("type", "teacher");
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
    CoursesFragmentArgs that = (CoursesFragmentArgs) object;
    // An instance with no "type" key is not equal to one holding "teacher", even though both give
    // the same Bundle.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    return getType() != null ? getType().equals(that.getType()) : that.getType() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash follows getType only: for "teacher" it is 31 + "teacher".hashCode(), and a missing
    // key hashes to 31.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoursesFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CoursesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public CoursesFragmentArgs build() {
      CoursesFragmentArgs result = new CoursesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setType(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
