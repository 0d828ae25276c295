package com.dratelin.discussionrooms.addpost;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the add post screen: the id of the room the post goes to (required,
 * may be null).
 */
public class AddPostFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddPostFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPostFragmentArgs __result = new AddPostFragmentArgs();
    bundle.setClassLoader(AddPostFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("roomId")) {
      throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("roomId", bundle.getString("roomId"));
    return __result;
  }

  @Nullable
  public String getRoomId() {
    return (String) arguments.get("roomId");
  }
}
