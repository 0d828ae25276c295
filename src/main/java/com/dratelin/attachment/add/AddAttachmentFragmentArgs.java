/*
 * Reads the add-attachment screen's three string arguments from a navigation bundle and serves
 * them through typed getters.
 */
package com.dratelin.attachment.add;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the add-attachment screen: its title, the course and the kind of
 * content (the course details' tab: videos, materials or others).
 */
public class AddAttachmentFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to its string value, filled only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * The constructor is private, so fromBundle is the only way to build one.
   */
  private AddAttachmentFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddAttachmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddAttachmentFragmentArgs __result = new AddAttachmentFragmentArgs();
    bundle.setClassLoader(AddAttachmentFragmentArgs.class.getClassLoader());
    // Every key must be present, or the exception names the first missing one. A key present with
    // a null value is stored as null, which is why each getter can return null.
    for (String key : new String[] {"title", "courseId", "type"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      __result.arguments.put(key, bundle.getString(key));
    }
    return __result;
  }

  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Nullable
  public String getCourseId() {
    return (String) arguments.get("courseId");
  }

  @Nullable
  public String getType() {
    return (String) arguments.get("type");
  }
}
