/*
 * Holds the lecture screen's navigation arguments in a string-keyed map and converts them to and
 * from a Bundle. fromBundle requires a non-null "key" string and accepts an optional Parcelable
 * array, which it copies into a Lecture array; toBundle writes the same two entries back. The
 * Builder keeps its own map and enforces the non-null rule for "key" on every set. build copies
 * that map's entries into a new instance, so later Builder changes do not alter args already
 * built.
 */
package com.calrolix.vcr.lecturefragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dratelin.data.models.vcr.Lecture;

import java.util.Arrays;
import java.util.HashMap;

public class LectureFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LectureFragmentArgs() {
  }

  private LectureFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LectureFragmentArgs fromBundle(Bundle bundle) {
    LectureFragmentArgs __result = new LectureFragmentArgs();
    // Setting the class loader before reading lets the Bundle unmarshal the Lecture parcelables
    // stored under "selectedLectures".
    bundle.setClassLoader(LectureFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("selectedLectures")) {
      Lecture[] selectedLectures;
      // The array comes back typed as Parcelable[], so its elements are copied into a Lecture[]. A
      // stored [l1, l2] yields a two-element Lecture array, while a stored null stays null.
      Parcelable[] __array = bundle.getParcelableArray("selectedLectures");
      if (__array != null) {
        selectedLectures = new Lecture[__array.length];
        System.arraycopy(__array, 0, selectedLectures, 0, __array.length);
      } else {
        selectedLectures = null;
      }
      __result.arguments.put("selectedLectures", selectedLectures);
    } else {
      // A missing entry is stored as an explicit null, so containsKey still reports true and
      // toBundle writes the key.
      __result.arguments.put("selectedLectures", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getKey() {
    return (String) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  public Lecture[] getSelectedLectures() {
    return (Lecture[]) arguments.get("selectedLectures");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __outBundle.putString("key", key);
    }
    if (arguments.containsKey("selectedLectures")) {
      Lecture[] selectedLectures = (Lecture[]) arguments.get("selectedLectures");
      __outBundle.putParcelableArray("selectedLectures", selectedLectures);
    } else {
      // Reached for args built with Builder(String) without setSelectedLectures; an explicit null
      // is still written, so the Bundle always carries this key.
      __outBundle.putParcelableArray("selectedLectures", null);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LectureFragmentArgs that = (LectureFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    // Arrays.hashCode gives 0 for a null array. For key "a" with no lectures, the hash is
    // 31*(31*1+97)+0 = 3968.
    result = 31 * result + Arrays.hashCode(getSelectedLectures());
    return result;
  }

  @Override
  public String toString() {
    return "LectureFragmentArgs{"
        + "key=" + getKey()
        + ", selectedLectures=" + getSelectedLectures()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so single arguments can be changed without
     * touching the original.
     */
    public Builder(LectureFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the required "key" is seeded here; selectedLectures stays absent until set.
     */
    public Builder(String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
    }

    @SuppressWarnings("unchecked")
    public LectureFragmentArgs build() {
      LectureFragmentArgs result = new LectureFragmentArgs(arguments);
      return result;
    }

    public Builder setKey(String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    public Builder setSelectedLectures(Lecture[] selectedLectures) {
      this.arguments.put("selectedLectures", selectedLectures);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getKey() {
      return (String) arguments.get("key");
    }

    @SuppressWarnings("unchecked")
    public Lecture[] getSelectedLectures() {
      return (Lecture[]) arguments.get("selectedLectures");
    }
  }
}
