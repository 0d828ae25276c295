/*
 * Holds the teacher list screen's navigation arguments in one string-keyed map. The map can be
 * filled from a Bundle by fromBundle, written back by toBundle, or assembled through the nested
 * Builder. The getters, equals, hashCode and toString all read that same map, so the names "key",
 * "title" and "selectedId" must match in every method. fromBundle requires "key" and "title" and
 * stores null for an absent "selectedId". A null "key" is rejected both when reading a bundle and
 * in the Builder.
 */
package com.calrolix.vcr.teacherlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeacherListFragmentArgs implements NavArgs {
  /**
   * Values are Strings or null. equals checks whether each name is present in the map as well as
   * its value, so a name mapped to null does not count the same as a missing name.
   */
  private final HashMap arguments = new HashMap();

  private TeacherListFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so calling Builder setters after
   * build() does not change an instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private TeacherListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TeacherListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TeacherListFragmentArgs __result = new TeacherListFragmentArgs();
    // Sets the class loader before any value is read, so parcelled values in the bundle resolve
    // against this class's loader.
    bundle.setClassLoader(TeacherListFragmentArgs.class.getClassLoader());
    // "key" is mandatory: a missing entry or a null value both throw IllegalArgumentException, so
    // getKey never returns null for an instance built here.
    if (bundle.containsKey("key")) {
      String key;
      key = bundle.getString("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    // "title" must be present in the bundle, but its value is stored even when it is null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // "selectedId" is optional. When it is absent, the else branch stores an explicit null, so
    // containsKey("selectedId") is true for every instance read from a bundle.
    if (bundle.containsKey("selectedId")) {
      String selectedId;
      selectedId = bundle.getString("selectedId");
      __result.arguments.put("selectedId", selectedId);
    } else {
      __result.arguments.put("selectedId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKey() {
    return (String) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSelectedId() {
    return (String) arguments.get("selectedId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the names present in the map, except "selectedId", which is always written (as
    // null when absent), so passing the result back through fromBundle reads it as null instead of
    // failing.
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __result.putString("key", key);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("selectedId")) {
      String selectedId = (String) arguments.get("selectedId");
      __result.putString("selectedId", selectedId);
    } else {
      __result.putString("selectedId", null);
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
    TeacherListFragmentArgs that = (TeacherListFragmentArgs) object;
    // Compares each name first by presence and then by value. For example,
    // Builder("k","t").build() has no "selectedId" entry, while fromBundle on a bundle holding "k"
    // and "t" stores selectedId as null, so the two are not equal even though their getters return
    // the same values.
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("selectedId") != that.arguments.containsKey("selectedId")) {
      return false;
    }
    if (getSelectedId() != null ? !getSelectedId().equals(that.getSelectedId()) : that.getSelectedId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three values with the usual 31-multiplier scheme, using 0 for null. Presence is
    // ignored, so the unequal pair in the equals example share a hash, which the equals/hashCode
    // contract allows.
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSelectedId() != null ? getSelectedId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeacherListFragmentArgs{"
        + "key=" + getKey()
        + ", title=" + getTitle()
        + ", selectedId=" + getSelectedId()
        + "}";
  }

  /**
   * Mutable builder that fills its own map and hands it to the private copying constructor on
   * build().
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TeacherListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only "key" is checked for null here; "title" is stored as given, and "selectedId" stays
     * absent until setSelectedId is called.
     */
    public Builder(@NonNull String key, @NonNull String title) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TeacherListFragmentArgs build() {
      TeacherListFragmentArgs result = new TeacherListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKey(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Accepts null and makes "selectedId" present in the map either way, which changes equals
     * results compared with never calling this setter.
     */
    @NonNull
    public Builder setSelectedId(@Nullable String selectedId) {
      this.arguments.put("selectedId", selectedId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKey() {
      return (String) arguments.get("key");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedId() {
      return (String) arguments.get("selectedId");
    }
  }
}
