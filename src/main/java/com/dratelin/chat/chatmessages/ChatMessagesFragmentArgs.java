/*
 * Holds the four arguments of the chat-messages screen (title, threadId, isGroup, creatorID) in
 * one name-keyed map and converts them to and from an Android Bundle. fromBundle reads the keys in
 * order and throws IllegalArgumentException at the first one that is absent. The nested Builder
 * either copies an existing instance or takes all four values, lets chained setters replace them,
 * and build copies its map into a new instance. equals, hashCode and toString read everything
 * through the typed getters.
 */
package com.dratelin.chat.chatmessages;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatMessagesFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under their argument names, with isGroup as a Boolean, and each getter
   * casts its value back to the declared type.
   */
  private final HashMap arguments = new HashMap();

  private ChatMessagesFragmentArgs() {
  }

  private ChatMessagesFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setter calls do not change an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChatMessagesFragmentArgs fromBundle(Bundle bundle) {
    ChatMessagesFragmentArgs __result = new ChatMessagesFragmentArgs();
    // Gives the bundle this class's loader before any key is read, so its contents are unpacked
    // with the app's classes.
    bundle.setClassLoader(ChatMessagesFragmentArgs.class.getClassLoader());
    // Only presence is tested, not the value, so a key stored with a null string passes and
    // getTitle later returns null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    }
    else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("threadId")) {
      String threadId;
      threadId = bundle.getString("threadId");
      __result.arguments.put("threadId", threadId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isGroup")) {
      boolean isGroup;
      isGroup = bundle.getBoolean("isGroup");
      __result.arguments.put("isGroup", isGroup);
    }
    else {
      throw new IllegalArgumentException("Required argument \"isGroup\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("creatorID")) {
      String creatorID;
      creatorID = bundle.getString("creatorID");
      __result.arguments.put("creatorID", creatorID);
    }
    else {
      throw new IllegalArgumentException("Required argument \"creatorID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getThreadId() {
    return (String) arguments.get("threadId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsGroup() {
    // The cast unboxes the stored Boolean, so an isGroup entry holding null would throw
    // NullPointerException here.
    return (boolean) arguments.get("isGroup");
  }

  @SuppressWarnings("unchecked")
  public String getCreatorID() {
    return (String) arguments.get("creatorID");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present in the map, so a bundle read by fromBundle and written
    // back here holds the same four keys.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("threadId")) {
      String threadId = (String) arguments.get("threadId");
      __result.putString("threadId", threadId);
    }
    if (arguments.containsKey("isGroup")) {
      boolean isGroup = (boolean) arguments.get("isGroup");
      __result.putBoolean("isGroup", isGroup);
    }
    if (arguments.containsKey("creatorID")) {
      String creatorID = (String) arguments.get("creatorID");
      __result.putString("creatorID", creatorID);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatMessagesFragmentArgs that = (ChatMessagesFragmentArgs) object;
    // Key presence is compared before the value, so a missing key and a key mapped to null are
    // told apart.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("threadId") != that.arguments.containsKey("threadId")) {
      return false;
    }
    if (getThreadId() != null ? !getThreadId().equals(that.getThreadId()) : that.getThreadId() != null) {
      return false;
    }
    if (arguments.containsKey("isGroup") != that.arguments.containsKey("isGroup")) {
      return false;
    }
    if (getIsGroup() != that.getIsGroup()) {
      return false;
    }
    if (arguments.containsKey("creatorID") != that.arguments.containsKey("creatorID")) {
      return false;
    }
    if (getCreatorID() != null ? !getCreatorID().equals(that.getCreatorID()) : that.getCreatorID() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each field with factor 31, in the same order that equals checks
    // them. For example, with every string null and isGroup true: 31, 961, 29792, then 923552.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getThreadId() != null ? getThreadId().hashCode() : 0);
    result = 31 * result + (getIsGroup() ? 1 : 0);
    result = 31 * result + (getCreatorID() != null ? getCreatorID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatMessagesFragmentArgs{"
        + "title=" + getTitle()
        + ", threadId=" + getThreadId()
        + ", isGroup=" + getIsGroup()
        + ", creatorID=" + getCreatorID()
        + "}";
  }

  /**
   * Build can be called more than once, and each call gives an independent instance because the
   * private constructor copies the builder's map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ChatMessagesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * All four arguments are required here, which matches the keys fromBundle insists on.
     */
    public Builder(String title, String threadId, boolean isGroup, String creatorID) {
      this.arguments.put("title", title);
      this.arguments.put("threadId", threadId);
      this.arguments.put("isGroup", isGroup);
      this.arguments.put("creatorID", creatorID);
    }

    public ChatMessagesFragmentArgs build() {
      ChatMessagesFragmentArgs result = new ChatMessagesFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public Builder setThreadId(String threadId) {
      this.arguments.put("threadId", threadId);
      return this;
    }

    public Builder setIsGroup(boolean isGroup) {
      this.arguments.put("isGroup", isGroup);
      return this;
    }

    public Builder setCreatorID(String creatorID) {
      this.arguments.put("creatorID", creatorID);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getThreadId() {
      return (String) arguments.get("threadId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGroup() {
      // Unboxes like the outer getter, so an isGroup stored as null would throw
      // NullPointerException.
      return (boolean) arguments.get("isGroup");
    }

    @SuppressWarnings("unchecked")
    public String getCreatorID() {
      return (String) arguments.get("creatorID");
    }
  }
}
