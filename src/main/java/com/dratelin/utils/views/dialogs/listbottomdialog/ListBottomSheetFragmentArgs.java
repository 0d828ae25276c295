/*
 * Carries the four navigation arguments of the list bottom sheet (key, title, selectableList and
 * selectedId) in one string-keyed map, and converts between that map and an Android Bundle.
 * fromBundle reads a Bundle into a new instance and rejects a missing key, title or
 * selectableList, or a null key or selectableList; toBundle writes the map back out. The nested
 * Builder assembles the same map from constructor arguments and setters, and build hands it to the
 * private copying constructor. The typed getters, equals and hashCode all read through that map,
 * so its string keys must stay identical everywhere.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dratelin.data.models.selection.Selectable;

import java.util.Arrays;
import java.util.HashMap;

public class ListBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A key that is present with a null value is not the same as an
   * absent key, and equals checks the two cases separately.
   */
  private final HashMap arguments = new HashMap();

  private ListBottomSheetFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls on the builder do not change an instance
   * that was already built.
   */
  private ListBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ListBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    ListBottomSheetFragmentArgs __result = new ListBottomSheetFragmentArgs();
    // The class loader must be set so the Parcelable array elements can be unmarshalled into the
    // app's Selectable classes.
    bundle.setClassLoader(ListBottomSheetFragmentArgs.class.getClassLoader());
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
    // title must be present, but unlike key its value may be null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectableList")) {
      Selectable[] selectableList;
      // The Bundle hands back Parcelable[], which cannot be cast straight to Selectable[]. A new
      // Selectable[] is allocated and filled by arraycopy instead, which throws
      // ArrayStoreException if any element is not a Selectable.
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
    // selectedId is optional. When it is absent it is stored as null, so getSelectedId returns
    // null and toBundle still writes the entry.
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
  public String getKey() {
    return (String) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Selectable[] getSelectableList() {
    return (Selectable[]) arguments.get("selectableList");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedId() {
    return (String) arguments.get("selectedId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    ListBottomSheetFragmentArgs that = (ListBottomSheetFragmentArgs) object;
    // Each argument is compared first by presence and then by value, so an absent entry and one
    // holding null do not count as equal.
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
    int result = 1;
    // Uses the usual 31-multiplier combination: null fields add 0, and the array is hashed by its
    // contents through Arrays.hashCode. For example, with key "a" (hash 97), null title, an empty
    // array (hash 1) and no selectedId: 31*1+97=128, 31*128=3968, 31*3968+1=123009, and
    // 31*123009=3813279.
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getSelectableList());
    result = 31 * result + (getSelectedId() != null ? getSelectedId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListBottomSheetFragmentArgs{"
        + "key=" + getKey()
        + ", title=" + getTitle()
        + ", selectableList=" + getSelectableList()
        + ", selectedId=" + getSelectedId()
        + "}";
  }

  /**
   * Holds a mutable map of arguments. The three-argument constructor enforces non-null key and
   * selectableList, and selectedId stays absent until setSelectedId is called.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so that instance can be varied into a
     * new one without being changed itself.
     */
    public Builder(ListBottomSheetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String key, String title,
        Selectable[] selectableList) {
      // Follows the same null rules as fromBundle: key and selectableList must be non-null, while
      // title may be null.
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

    public ListBottomSheetFragmentArgs build() {
      ListBottomSheetFragmentArgs result = new ListBottomSheetFragmentArgs(arguments);
      return result;
    }

    public ListBottomSheetFragmentArgs.Builder setKey(String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    public ListBottomSheetFragmentArgs.Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public ListBottomSheetFragmentArgs.Builder setSelectableList(
        Selectable[] selectableList) {
      if (selectableList == null) {
        throw new IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectableList", selectableList);
      return this;
    }

    /**
     * Null is accepted here. Storing null makes the entry present, which equals treats differently
     * from never calling this setter.
     */
    public ListBottomSheetFragmentArgs.Builder setSelectedId(String selectedId) {
      this.arguments.put("selectedId", selectedId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getKey() {
      return (String) arguments.get("key");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public Selectable[] getSelectableList() {
      return (Selectable[]) arguments.get("selectableList");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedId() {
      return (String) arguments.get("selectedId");
    }
  }
}
