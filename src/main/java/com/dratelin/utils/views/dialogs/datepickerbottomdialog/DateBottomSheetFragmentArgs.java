/*
 * Turns a navigation argument Bundle into a typed holder and back. fromBundle checks the entries
 * and copies each one into a private map, the getters cast entries out of that map, and toBundle
 * writes them back under the same keys. Instances come only from fromBundle, so the map's contents
 * are fixed there and nothing in the class changes them afterwards.
 */
package com.dratelin.utils.views.dialogs.datepickerbottomdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the date bottom sheet's navigation arguments: the request key, the title, and an
 * optional preset date and earliest date.
 */
public class DateBottomSheetFragmentArgs implements NavArgs {
  /**
   * Keyed by the same strings as the Bundle; after fromBundle it holds all four keys, with either
   * date possibly mapped to null.
   */
  private final HashMap arguments = new HashMap();

  private DateBottomSheetFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DateBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DateBottomSheetFragmentArgs __result = new DateBottomSheetFragmentArgs();
    // Set before any read so that the serialized date entries are read with this class's loader.
    bundle.setClassLoader(DateBottomSheetFragmentArgs.class.getClassLoader());
    // The key must be present and non-null, or an IllegalArgumentException stops construction;
    // title must be present but may still hold null.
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
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // Absent dates are stored as explicit nulls, so getSelectedDate and getMinimumDate return null
    // instead of failing, and toBundle writes both keys back.
    if (bundle.containsKey("selectedDate")) {
      java.util.Date selectedDate;
      selectedDate = (java.util.Date) bundle.getSerializable("selectedDate");
      __result.arguments.put("selectedDate", selectedDate);
    } else {
      __result.arguments.put("selectedDate", null);
    }
    if (bundle.containsKey("minimumDate")) {
      java.util.Date minimumDate;
      minimumDate = (java.util.Date) bundle.getSerializable("minimumDate");
      __result.arguments.put("minimumDate", minimumDate);
    } else {
      __result.arguments.put("minimumDate", null);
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
  public java.util.Date getSelectedDate() {
    return (java.util.Date) arguments.get("selectedDate");
  }

  @SuppressWarnings("unchecked")
  public java.util.Date getMinimumDate() {
    return (java.util.Date) arguments.get("minimumDate");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if it is in the map; since fromBundle fills all four, a round trip
    // yields a Bundle with every key, e.g. a missing minimumDate comes back as minimumDate mapped
    // to null.
    if (arguments.containsKey("key")) {
      __result.putString("key", getKey());
    }
    if (arguments.containsKey("title")) {
      __result.putString("title", getTitle());
    }
    if (arguments.containsKey("selectedDate")) {
      __result.putSerializable("selectedDate", getSelectedDate());
    }
    if (arguments.containsKey("minimumDate")) {
      __result.putSerializable("minimumDate", getMinimumDate());
    }
    return __result;
  }
}
