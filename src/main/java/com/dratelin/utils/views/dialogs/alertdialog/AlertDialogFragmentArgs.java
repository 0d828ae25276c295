/*
 * Reads the alert dialog's arguments from a navigation Bundle into a map and writes them back out.
 * fromBundle stores all six keys, taking the Bundle's value where present and a default otherwise.
 * So each getter finds its key, and toBundle writes all six. The constructor is private, so
 * fromBundle is the only way to get an instance.
 */
package com.dratelin.utils.views.dialogs.alertdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the alert dialog's navigation arguments: an optional image, title, message, the
 * texts of its two buttons and whether it can be cancelled.
 */
public class AlertDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Values are a boxed Integer, a String or a Boolean, with null
   * for strings the Bundle lacked.
   */
  private final HashMap arguments = new HashMap();

  private AlertDialogFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlertDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlertDialogFragmentArgs __result = new AlertDialogFragmentArgs();
    // Lets the Bundle resolve its contents with this class's loader before any value is read.
    bundle.setClassLoader(AlertDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("image")) {
      int image;
      image = bundle.getInt("image");
      __result.arguments.put("image", image);
    } else {
      // Defaults: image -1, title, message and both button texts null, cancelable true. Example: a
      // Bundle holding only title "Hi" yields image -1, a null message, null button texts and
      // cancelable true.
      __result.arguments.put("image", -1);
    }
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
  public int getImage() {
    // Unboxes the stored Integer; fromBundle always stores one, -1 when the Bundle had none.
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
    // Unboxes the stored Boolean, which is true when the Bundle had none.
    return (Boolean) arguments.get("cancelable");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every check passes for an instance from fromBundle, so the result holds all six keys,
    // defaults included, with missing strings written as null.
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
