/*
 * Holds the list screen's navigation arguments (a key, a title, an array of Selectable items and
 * an optional selected id) in one map keyed by argument name, and converts them to and from an
 * Android Bundle. fromBundle reads a Bundle and checks it, toBundle writes the map back out under
 * the same keys, and the nested Builder fills a map from explicit values or from an existing
 * instance before the private map constructor copies it. key, title and selectableList must be
 * present on both paths, while selectedId falls back to null. The getters cast map entries back to
 * fixed types, so each key must always hold the type its getter expects.
 */
package com.dratelin.utils.views.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.selection.Selectable;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class ListFragmentArgs implements NavArgs {
  // Untyped map from argument name to value, using the same names as the Bundle keys; a key stored
  // with a null value still counts as present in the containsKey checks of equals and toBundle.
  private final HashMap arguments = new HashMap();

  private ListFragmentArgs() {
  }

  private ListFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later Builder setters do not
    // change an instance already built; the Selectable array itself is shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ListFragmentArgs __result = new ListFragmentArgs();
    // Lets the Bundle resolve the app's own Parcelable classes when it unparcels the Selectable
    // items; without it getParcelableArray may fail to find the class.
    bundle.setClassLoader(ListFragmentArgs.class.getClassLoader());
    // key must be present and non-null; a missing key and a stored null both throw
    // IllegalArgumentException.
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
    // title must be present, but unlike key a stored null is accepted and kept.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectableList")) {
      Selectable[] selectableList;
      // getParcelableArray returns a Parcelable[], which cannot be cast to Selectable[]; arraycopy
      // moves the elements one by one into a new Selectable[] of the same length (a 3-element
      // Bundle array gives a Selectable[3]) and throws ArrayStoreException if an element is not a
      // Selectable.
      Parcelable[] __array = bundle.getParcelableArray("selectableList");
      if (__array != null) {
        selectableList = new Selectable[__array.length];
        System.arraycopy(__array, 0, selectableList, 0, __array.length);
      } else {
        selectableList = null;
      }
      if (selectableList == null) {
        throw new IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectableList", selectableList);
    } else {
      throw new IllegalArgumentException("Required argument \"selectableList\" is missing and does not have an android:defaultValue");
    }
    // selectedId is optional: when the key is absent an explicit null entry is stored, so later
    // code cannot tell an absent id from a null one.
    if (bundle.containsKey("selectedId")) {
      String selectedId;
      selectedId = bundle.getString("selectedId");
      __result.arguments.put("selectedId", selectedId);
    } else {
      __result.arguments.put("selectedId", null);
    }
    return __result;
  }

  @NonNull
  public String getKey() {
    // Returns whatever was stored, with no null check here; the @NonNull promise rests on
    // fromBundle and the Builder having checked the value.
    return (String) arguments.get("key");
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public Selectable[] getSelectableList() {
    return (Selectable[]) arguments.get("selectableList");
  }

  @Nullable
  public String getSelectedId() {
    return (String) arguments.get("selectedId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required keys are written only if present in the map; maps built by fromBundle or Builder
    // always contain key, title and selectableList.
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __result.putString("key", key);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("selectableList")) {
      Selectable[] selectableList = (Selectable[]) arguments.get("selectableList");
      __result.putParcelableArray("selectableList", selectableList);
    }
    // selectedId is always written, as null when absent, so passing the result back through
    // fromBundle stores the same null entry.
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
    ListFragmentArgs that = (ListFragmentArgs) object;
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
    // Null-safe comparison: two nulls match, and a null only matches another null.
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("selectableList") != that.arguments.containsKey("selectableList")) {
      return false;
    }
    if (getSelectableList() != null ? !getSelectableList().equals(that.getSelectableList()) : that.getSelectableList() != null) {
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
    // Combines the four values in a fixed order (key, title, list, id) with the usual
    // multiply-by-31 step, treating a null String as 0.
    int result = 1;
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Arrays.hashCode hashes the array's elements and gives 0 for a null array; an empty array
    // gives 1.
    result = 31 * result + Arrays.hashCode(getSelectableList());
    result = 31 * result + (getSelectedId() != null ? getSelectedId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListFragmentArgs{"
        + "key=" + getKey()
        + ", title=" + getTitle()
        + ", selectableList=" + getSelectableList()
        + ", selectedId=" + getSelectedId()
        + "}";
  }

  // Collects argument values before build(); required values come in through the constructor so a
  // Builder never starts without them.
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry, including selectedId, so a Builder made from an instance rebuilds an
     * equal instance until a setter changes it.
     */
    public Builder(@NonNull ListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * key and selectableList are null-checked, but title is stored unchecked; selectedId stays
     * absent until setSelectedId, so build() then yields a null getSelectedId.
     */
    public Builder(@NonNull String key, @NonNull String title, @NonNull Selectable[] selectableList) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
      if (selectableList == null) {
        throw new IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectableList", selectableList);
    }

    @NonNull
    public ListFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and reused after
      // build() without affecting the result.
      ListFragmentArgs result = new ListFragmentArgs(arguments);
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

    @NonNull
    public Builder setSelectableList(@NonNull Selectable[] selectableList) {
      if (selectableList == null) {
        throw new IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectableList", selectableList);
      return this;
    }

    @NonNull
    public Builder setSelectedId(@Nullable String selectedId) {
      this.arguments.put("selectedId", selectedId);
      return this;
    }

    @NonNull
    public String getKey() {
      return (String) arguments.get("key");
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    public Selectable[] getSelectableList() {
      return (Selectable[]) arguments.get("selectableList");
    }

    @Nullable
    public String getSelectedId() {
      return (String) arguments.get("selectedId");
    }
  }
}
