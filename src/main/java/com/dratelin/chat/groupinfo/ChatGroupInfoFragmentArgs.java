/*
 * Holds the five navigation arguments a group-info screen receives (title, a ThreadUser array,
 * thread ID, group name and creator ID) in one map keyed by argument name. fromBundle fills that
 * map from an incoming Bundle and throws if any of the five keys is absent. toBundle writes back
 * only the keys present in the map. The nested Builder keeps its own map, filled either from an
 * existing instance or from its five-argument constructor, and build copies that map into a new
 * instance. Every getter looks up its key and casts, so the value stored under each key must have
 * the type that getter casts to.
 */
package com.dratelin.chat.groupinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.chat.ThreadUser;

import java.util.Arrays;
import java.util.HashMap;

public class ChatGroupInfoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each getter, fromBundle, toBundle and the Builder use the same
   * literal keys, so renaming one key means renaming it everywhere here.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after construction.
   */
  private ChatGroupInfoFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder setter calls do not reach this instance; the
   * values themselves, such as the ThreadUser array, are the same references.
   */
  private ChatGroupInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChatGroupInfoFragmentArgs fromBundle(Bundle bundle) {
    ChatGroupInfoFragmentArgs __result = new ChatGroupInfoFragmentArgs();
    // Sets the class loader before any parcelable is read, so the Bundle can unparcel the
    // ThreadUser objects with this app's classes.
    bundle.setClassLoader(ChatGroupInfoFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked: a Bundle mapping "title" to null passes, and getTitle
    // then returns null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedUsers")) {
      ThreadUser[] selectedUsers;
      // The Bundle hands back a Parcelable array rather than a ThreadUser array, so its elements
      // are copied one by one into a new ThreadUser array; System.arraycopy throws
      // ArrayStoreException if an element is not a ThreadUser.
      Object[] __array = bundle.getParcelableArray("selectedUsers");
      if (__array != null) {
        selectedUsers = new ThreadUser[__array.length];
        System.arraycopy(__array, 0, selectedUsers, 0, __array.length);
      } else {
        // A null array stored under the key is kept as null rather than rejected.
        selectedUsers = null;
      }
      __result.arguments.put("selectedUsers", selectedUsers);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedUsers\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("threadID")) {
      String threadID;
      threadID = bundle.getString("threadID");
      __result.arguments.put("threadID", threadID);
    } else {
      throw new IllegalArgumentException("Required argument \"threadID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("groupName")) {
      String groupName;
      groupName = bundle.getString("groupName");
      __result.arguments.put("groupName", groupName);
    } else {
      throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("creatorID")) {
      String creatorID;
      creatorID = bundle.getString("creatorID");
      __result.arguments.put("creatorID", creatorID);
    } else {
      throw new IllegalArgumentException("Required argument \"creatorID\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all five keys exist; the checks run in the order title, selectedUsers,
    // threadID, groupName, creatorID, so the exception names the first missing key in that order.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ThreadUser[] getSelectedUsers() {
    return (ThreadUser[]) arguments.get("selectedUsers");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getThreadID() {
    return (String) arguments.get("threadID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupName() {
    return (String) arguments.get("groupName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreatorID() {
    return (String) arguments.get("creatorID");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("selectedUsers")) {
      ThreadUser[] selectedUsers = (ThreadUser[]) arguments.get("selectedUsers");
      __result.putParcelableArray("selectedUsers", (ThreadUser[]) selectedUsers);
    }
    if (arguments.containsKey("threadID")) {
      String threadID = (String) arguments.get("threadID");
      __result.putString("threadID", threadID);
    }
    if (arguments.containsKey("groupName")) {
      String groupName = (String) arguments.get("groupName");
      __result.putString("groupName", groupName);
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
    ChatGroupInfoFragmentArgs that = (ChatGroupInfoFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("selectedUsers") != that.arguments.containsKey("selectedUsers")) {
      return false;
    }
    if (getSelectedUsers() != null ? !getSelectedUsers().equals(that.getSelectedUsers()) : that.getSelectedUsers() != null) {
      return false;
    }
    if (arguments.containsKey("threadID") != that.arguments.containsKey("threadID")) {
      return false;
    }
    if (getThreadID() != null ? !getThreadID().equals(that.getThreadID()) : that.getThreadID() != null) {
      return false;
    }
    if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
      return false;
    }
    if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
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
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getSelectedUsers());
    result = 31 * result + (getThreadID() != null ? getThreadID().hashCode() : 0);
    result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
    result = 31 * result + (getCreatorID() != null ? getCreatorID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatGroupInfoFragmentArgs{"
        + "title=" + getTitle()
        + ", selectedUsers=" + getSelectedUsers()
        + ", threadID=" + getThreadID()
        + ", groupName=" + getGroupName()
        + ", creatorID=" + getCreatorID()
        + "}";
  }

  /**
   * Mutable staging area for building instances; starting from an existing instance, a caller can
   * change one value, for example with setGroupName, and build a new instance while the original
   * keeps its values.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ChatGroupInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all five keys, so instances built from here always carry every key that fromBundle
     * demands of a Bundle.
     */
    public Builder(@Nullable String title, @NonNull ThreadUser[] selectedUsers,
        @NonNull String threadID, @NonNull String groupName, @NonNull String creatorID) {
      this.arguments.put("title", title);
      this.arguments.put("selectedUsers", selectedUsers);
      this.arguments.put("threadID", threadID);
      this.arguments.put("groupName", groupName);
      this.arguments.put("creatorID", creatorID);
    }

    @NonNull
    public ChatGroupInfoFragmentArgs build() {
      // Each call copies the map as it is at that moment, so one Builder can produce several
      // instances, each reflecting the setter calls made before it.
      ChatGroupInfoFragmentArgs result = new ChatGroupInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setSelectedUsers(@NonNull ThreadUser[] selectedUsers) {
      this.arguments.put("selectedUsers", selectedUsers);
      return this;
    }

    @NonNull
    public Builder setThreadID(@NonNull String threadID) {
      this.arguments.put("threadID", threadID);
      return this;
    }

    @NonNull
    public Builder setGroupName(@NonNull String groupName) {
      this.arguments.put("groupName", groupName);
      return this;
    }

    @NonNull
    public Builder setCreatorID(@NonNull String creatorID) {
      this.arguments.put("creatorID", creatorID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ThreadUser[] getSelectedUsers() {
      return (ThreadUser[]) arguments.get("selectedUsers");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getThreadID() {
      return (String) arguments.get("threadID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupName() {
      return (String) arguments.get("groupName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCreatorID() {
      return (String) arguments.get("creatorID");
    }
  }
}
