/*
 * fromBundle is the only way to build these arguments, since the constructor is private. It copies
 * values out of a navigation Bundle into a map, and the getters cast them back.
 */
package com.dratelin.discussionrooms.addroom;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.discussions.DiscussionRoom;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the add discussion room screen: the screen's title (required, may be
 * null) and the room to edit (null, the default, to add one).
 */
public class AddDiscussionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddDiscussionFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddDiscussionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddDiscussionFragmentArgs __result = new AddDiscussionFragmentArgs();
    // Setting the class loader first lets the Bundle unpack a DiscussionRoom stored as a parcel or
    // serialized object.
    bundle.setClassLoader(AddDiscussionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      __result.arguments.put("title", bundle.getString("title"));
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("room")) {
      DiscussionRoom room;
      // Checks at run time that DiscussionRoom can be kept in a Bundle. Otherwise reading it
      // throws UnsupportedOperationException, even though the key is present.
      if (Parcelable.class.isAssignableFrom(DiscussionRoom.class) || Serializable.class.isAssignableFrom(DiscussionRoom.class)) {
        // The key may hold null, which leaves the room argument null, just as when the key is
        // absent.
        room = (DiscussionRoom) bundle.get("room");
      } else {
        throw new UnsupportedOperationException(DiscussionRoom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("room", room);
    } else {
      __result.arguments.put("room", null);
    }
    return __result;
  }

  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Nullable
  public DiscussionRoom getRoom() {
    return (DiscussionRoom) arguments.get("room");
  }
}
