/*
 * Converts the message bottom sheet's argument Bundle into a typed holder and back. fromBundle
 * requires a non-null key, fills every other entry from the Bundle or from a default, and stores
 * all seven in a private map; the getters cast and unbox values from that map, and toBundle writes
 * them back under the same keys. Because every entry is filled, a Bundle carrying only key
 * round-trips into one with all seven entries.
 */
package com.dratelin.utils.views.dialogs.messagebottomdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the message bottom sheet's navigation arguments: the request key, an optional
 * image, title, message, the texts of its two buttons and whether it can be cancelled.
 */
public class MessageBottomSheetFragmentArgs implements NavArgs {
  /**
   * After fromBundle this map holds all seven keys, which the int and boolean getters rely on,
   * since unboxing an absent entry would throw a NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private MessageBottomSheetFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MessageBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MessageBottomSheetFragmentArgs __result = new MessageBottomSheetFragmentArgs();
    bundle.setClassLoader(MessageBottomSheetFragmentArgs.class.getClassLoader());
    // A missing or null key aborts with IllegalArgumentException before any other argument is
    // read.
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
    if (bundle.containsKey("image")) {
      int image;
      // An absent image defaults to -1, e.g. a Bundle without image makes getImage return -1.
      image = bundle.getInt("image");
      __result.arguments.put("image", image);
    } else {
      __result.arguments.put("image", -1);
    }
    // The title, the message and both button texts default to null when absent, so their getters
    // may return null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", null);
    }
    if (bundle.containsKey("buttonLeftText")) {
      String buttonLeftText;
      buttonLeftText = bundle.getString("buttonLeftText");
      __result.arguments.put("buttonLeftText", buttonLeftText);
    } else {
      __result.arguments.put("buttonLeftText", null);
    }
    if (bundle.containsKey("buttonRightText")) {
      String buttonRightText;
      buttonRightText = bundle.getString("buttonRightText");
      __result.arguments.put("buttonRightText", buttonRightText);
    } else {
      __result.arguments.put("buttonRightText", null);
    }
    // cancelable defaults to true when absent; a present entry is read with getBoolean.
    if (bundle.containsKey("cancelable")) {
      boolean cancelable;
      cancelable = bundle.getBoolean("cancelable");
      __result.arguments.put("cancelable", cancelable);
    } else {
      __result.arguments.put("cancelable", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getKey() {
    return (String) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  public int getImage() {
    // Unboxes the stored Integer, which fromBundle always supplies, either from the Bundle or as
    // -1.
    return (Integer) arguments.get("image");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  public String getButtonLeftText() {
    return (String) arguments.get("buttonLeftText");
  }

  @SuppressWarnings("unchecked")
  public String getButtonRightText() {
    return (String) arguments.get("buttonRightText");
  }

  @SuppressWarnings("unchecked")
  public boolean getCancelable() {
    // Unboxes the stored Boolean, which is true unless the Bundle set it otherwise.
    return (Boolean) arguments.get("cancelable");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every containsKey check passes for a map built by fromBundle, so all seven keys are written,
    // defaults included: image -1, cancelable true and null texts.
    if (arguments.containsKey("key")) {
      __result.putString("key", getKey());
    }
    if (arguments.containsKey("image")) {
      __result.putInt("image", getImage());
    }
    if (arguments.containsKey("title")) {
      __result.putString("title", getTitle());
    }
    if (arguments.containsKey("message")) {
      __result.putString("message", getMessage());
    }
    if (arguments.containsKey("buttonLeftText")) {
      __result.putString("buttonLeftText", getButtonLeftText());
    }
    if (arguments.containsKey("buttonRightText")) {
      __result.putString("buttonRightText", getButtonRightText());
    }
    if (arguments.containsKey("cancelable")) {
      __result.putBoolean("cancelable", getCancelable());
    }
    return __result;
  }
}
