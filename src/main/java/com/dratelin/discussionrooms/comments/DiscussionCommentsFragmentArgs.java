/*
 * Builds the comments screen's arguments from a navigation Bundle only, storing the post id in a
 * map that getPostId casts back.
 */
package com.dratelin.discussionrooms.comments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of a post's comments: the id of the post (required, may be null).
 */
public class DiscussionCommentsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DiscussionCommentsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DiscussionCommentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DiscussionCommentsFragmentArgs __result = new DiscussionCommentsFragmentArgs();
    // The class loader is set before reading so the Bundle can unpack its contents with this app's
    // classes.
    bundle.setClassLoader(DiscussionCommentsFragmentArgs.class.getClassLoader());
    // Only the key's presence is required. A key mapped to null passes, and getPostId then returns
    // null.
    if (!bundle.containsKey("postId")) {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("postId", bundle.getString("postId"));
    return __result;
  }

  @Nullable
  public String getPostId() {
    return (String) arguments.get("postId");
  }
}
