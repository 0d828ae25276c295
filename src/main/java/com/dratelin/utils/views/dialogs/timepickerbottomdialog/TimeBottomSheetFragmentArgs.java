/*
 * Converts the time bottom sheet's argument Bundle into a typed holder and back: fromBundle checks
 * the entries and copies them into a private map, the getters cast them out, and toBundle writes
 * them back under the same keys.
 */
package com.dratelin.utils.views.dialogs.timepickerbottomdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the time bottom sheet's navigation arguments: the request key, the title and an
 * optional preset time.
 */
public class TimeBottomSheetFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle, with key, title and selectedTime.
   */
  private final HashMap arguments = new HashMap();

  private TimeBottomSheetFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimeBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimeBottomSheetFragmentArgs __result = new TimeBottomSheetFragmentArgs();
    // Set before the Serializable read so that the Date entry is read with this class's loader.
    bundle.setClassLoader(TimeBottomSheetFragmentArgs.class.getClassLoader());
    // A missing key, a null key or a missing title each throw IllegalArgumentException; title
    // itself may still be null.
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
    // The preset time is held as a java.util.Date and defaults to null when absent, so
    // getSelectedTime can return null.
    if (bundle.containsKey("selectedTime")) {
      java.util.Date selectedTime;
      selectedTime = (java.util.Date) bundle.getSerializable("selectedTime");
      __result.arguments.put("selectedTime", selectedTime);
    } else {
      __result.arguments.put("selectedTime", null);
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
  public java.util.Date getSelectedTime() {
    return (java.util.Date) arguments.get("selectedTime");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // fromBundle always stores all three keys, so toBundle writes all three, selectedTime included
    // even when it is null.
    if (arguments.containsKey("key")) {
      __result.putString("key", getKey());
    }
    if (arguments.containsKey("title")) {
      __result.putString("title", getTitle());
    }
    if (arguments.containsKey("selectedTime")) {
      __result.putSerializable("selectedTime", getSelectedTime());
    }
    return __result;
  }
}
