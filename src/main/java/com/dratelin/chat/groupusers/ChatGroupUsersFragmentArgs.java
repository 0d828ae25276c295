/*
 * Carries the arguments of a group-users screen: a nullable array of user strings under
 * "selectedEditUsers" and an "isEditMode" flag. fromBundle reads them out of a Bundle into a
 * private map, toBundle writes them back, and the typed getters cast values out of that map. The
 * Builder keeps its own map, starting either from an existing instance or from the user array
 * alone, and hands it to the private constructor, which copies the entries.
 */
package com.dratelin.chat.groupusers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ChatGroupUsersFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with boxed values; a key mapped to null is distinct from a missing key,
   * and equals checks the two separately.
   */
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private ChatGroupUsersFragmentArgs() {
  }

  private ChatGroupUsersFragmentArgs(@SuppressWarnings("unused") HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ChatGroupUsersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatGroupUsersFragmentArgs __result = new ChatGroupUsersFragmentArgs();
    // Sets the class loader the Bundle uses to unparcel stored values, before any value is read.
    bundle.setClassLoader(ChatGroupUsersFragmentArgs.class.getClassLoader());
    // Only the key's presence is required; a Bundle holding the key with a null array passes and
    // stores null.
    if (bundle.containsKey("selectedEditUsers")) {
      String[] selectedEditUsers;
      selectedEditUsers = bundle.getStringArray("selectedEditUsers");
      __result.arguments.put("selectedEditUsers", selectedEditUsers);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedEditUsers\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isEditMode")) {
      boolean isEditMode;
      isEditMode = bundle.getBoolean("isEditMode");
      __result.arguments.put("isEditMode", isEditMode);
    } else {
      // A missing flag falls back to false, so every instance from fromBundle holds the isEditMode
      // key and getIsEditMode can unbox it.
      __result.arguments.put("isEditMode", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getSelectedEditUsers() {
    return (String[]) arguments.get("selectedEditUsers");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEditMode() {
    return (boolean) arguments.get("isEditMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only when present, but isEditMode is written either way, falling back to
    // false, so the output always carries the flag.
    if (arguments.containsKey("selectedEditUsers")) {
      String[] selectedEditUsers = (String[]) arguments.get("selectedEditUsers");
      __result.putStringArray("selectedEditUsers", selectedEditUsers);
    }
    if (arguments.containsKey("isEditMode")) {
      boolean isEditMode = (boolean) arguments.get("isEditMode");
      __result.putBoolean("isEditMode", isEditMode);
    } else {
      __result.putBoolean("isEditMode", false);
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
    ChatGroupUsersFragmentArgs that = (ChatGroupUsersFragmentArgs) object;
    // Presence is compared before value, so a key stored as null and an absent key, which both
    // read back as null, are not equal.
    if (arguments.containsKey("selectedEditUsers") != that.arguments.containsKey("selectedEditUsers")) {
      return false;
    }
    if (getSelectedEditUsers() != null ? !getSelectedEditUsers().equals(that.getSelectedEditUsers()) : that.getSelectedEditUsers() != null) {
      return false;
    }
    if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
      return false;
    }
    if (getIsEditMode() != that.getIsEditMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode returns 0 for a null array; with no users and isEditMode false the result is
    // 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (Arrays.hashCode(getSelectedEditUsers()));
    result = 31 * result + (getIsEditMode() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatGroupUsersFragmentArgs{"
        + "selectedEditUsers=" + getSelectedEditUsers()
        + ", isEditMode=" + getIsEditMode()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder(ChatGroupUsersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the user array is taken here; isEditMode stays unset until setIsEditMode is called.
     */
    public Builder(@Nullable String[] selectedEditUsers) {
      this.arguments.put("selectedEditUsers", selectedEditUsers);
    }

    @NonNull
    public ChatGroupUsersFragmentArgs build() {
      // The constructor copies the map's entries, so setters called on this builder afterwards
      // don't change the returned instance; the arrays themselves are shared.
      ChatGroupUsersFragmentArgs result = new ChatGroupUsersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedEditUsers(@Nullable String[] selectedEditUsers) {
      this.arguments.put("selectedEditUsers", selectedEditUsers);
      return this;
    }

    @NonNull
    public Builder setIsEditMode(boolean isEditMode) {
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getSelectedEditUsers() {
      return (String[]) arguments.get("selectedEditUsers");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditMode() {
      return (boolean) arguments.get("isEditMode");
    }
  }
}
