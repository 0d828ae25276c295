/*
 * Carries the navigation arguments title and id in a map and converts them to and from a Bundle.
 * fromBundle insists that both keys are present but accepts their values as they are, null
 * included. toBundle writes back only the keys the map holds. equals and hashCode compare the two
 * values with null-safe checks.
 */
package com.dratelin.support.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The arguments of SupportDetailsFragment: the ticket's title and id, both required and nullable.
 */
public class SupportDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SupportDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SupportDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SupportDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SupportDetailsFragmentArgs __result = new SupportDetailsFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its values, before any key is read.
    bundle.setClassLoader(SupportDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      __result.arguments.put("title", bundle.getString("title"));
    } else {
      // A missing key throws at once; a key mapped to null is accepted and read back as null.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("id")) {
      __result.arguments.put("id", bundle.getString("id"));
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  public String getId() {
    return (String) arguments.get("id");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A result of fromBundle always holds both keys, so both are written, even when a value is
    // null.
    if (arguments.containsKey("title")) {
      __result.putString("title", getTitle());
    }
    if (arguments.containsKey("id")) {
      __result.putString("id", getId());
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires the exact same class rather than an instanceof match.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SupportDetailsFragmentArgs that = (SupportDetailsFragmentArgs) object;
    // Two null titles count as equal; a null against a non-null title does not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return getId() != null ? getId().equals(that.getId()) : that.getId() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: title "a" (hash 97) with a null id gives 31 * (31 * 1 + 97) + 0 = 3968; both null
    // give 961.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SupportDetailsFragmentArgs{"
        + "title=" + getTitle()
        + ", id=" + getId()
        + "}";
  }
}
