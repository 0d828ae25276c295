/*
 * Reads the details screen's arguments out of a Bundle into a map, and the getters cast the
 * entries back to String.
 */
package com.dratelin.discussionrooms.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of a discussion room's details: its title and id (required, may be null)
 * and its instruction (null by default).
 */
public class DiscussionRoomDetailsFragmentArgs implements NavArgs {
  /**
   * Holds title, roomId and instruction once fromBundle has run; the private constructor leaves
   * fromBundle as the only way to build one.
   */
  private final HashMap arguments = new HashMap();

  private DiscussionRoomDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DiscussionRoomDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DiscussionRoomDetailsFragmentArgs __result = new DiscussionRoomDetailsFragmentArgs();
    bundle.setClassLoader(DiscussionRoomDetailsFragmentArgs.class.getClassLoader());
    for (String name : new String[] {"title", "roomId"}) {
      // The title and roomId keys must be present, or IllegalArgumentException is thrown; a key
      // that is present may still hold null.
      if (!bundle.containsKey(name)) {
        throw new IllegalArgumentException("Required argument \"" + name + "\" is missing and does not have an android:defaultValue");
      }
      __result.arguments.put(name, bundle.getString(name));
    }
    // instruction is optional, since getString gives null when the key is absent.
    __result.arguments.put("instruction", bundle.getString("instruction"));
    return __result;
  }

  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Nullable
  public String getRoomId() {
    return (String) arguments.get("roomId");
  }

  @Nullable
  public String getInstruction() {
    return (String) arguments.get("instruction");
  }
}
