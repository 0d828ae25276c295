/*
 * Carries one navigation argument, type, in a map; converts it to and from a Bundle and compares
 * instances by it. fromBundle always records a type entry, null when the key is absent. A Builder
 * records one only when setType is called.
 */
package com.dratelin.digitallibrary;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DigitalLibraryFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; only "type" is used, holding a String or null.
   */
  private final HashMap arguments = new HashMap();

  private DigitalLibraryFragmentArgs() {
  }

  private DigitalLibraryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DigitalLibraryFragmentArgs fromBundle(Bundle bundle) {
    DigitalLibraryFragmentArgs __result = new DigitalLibraryFragmentArgs();
    // The class loader is set so the bundle can unpack its contents with this app's classes.
    bundle.setClassLoader(DigitalLibraryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      __result.arguments.put("type", type);
    } else {
      // When the key is absent, type is stored as null, so containsKey("type") is still true
      // afterwards.
      __result.arguments.put("type", null);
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
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    } else {
      // With no entry, the bundle still gets a "type" key with a null value; fromBundle on that
      // bundle gives a null type.
      __result.putString("type", null);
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
    DigitalLibraryFragmentArgs that = (DigitalLibraryFragmentArgs) object;
    // An instance with an explicit null type is not equal to one with no entry, even though
    // getType returns null for both.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null type gives 31 * 1 + 0 = 31; both null cases above hash alike, which equals
    // allows.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DigitalLibraryFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(DigitalLibraryFragmentArgs original) {
      // The entries are copied, so later setType calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public DigitalLibraryFragmentArgs build() {
      // The constructor copies the map, so using the Builder after build does not alter instances
      // already built.
      DigitalLibraryFragmentArgs result = new DigitalLibraryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setType(String type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
