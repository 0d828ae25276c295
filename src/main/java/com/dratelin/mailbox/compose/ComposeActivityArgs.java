/*
 * Holds the arguments the compose screen receives. fromBundle parses an incoming Bundle and
 * requires all seven keys; the getters expose the values; toBundle writes them back under the same
 * names, so a toBundle result always passes fromBundle. The nested Builder stages values, either
 * given one by one or copied from an existing instance, and build copies its map into a new
 * instance. Instances have no setters, so they change only through a Builder.
 */
package com.dratelin.mailbox.compose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ComposeActivityArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Both creation paths fill all seven keys before an
   * instance is returned.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself key by key.
   */
  private ComposeActivityArgs() {
  }

  /**
   * putAll copies the mappings, so later Builder calls do not alter an instance already built.
   */
  private ComposeActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ComposeActivityArgs fromBundle(@NonNull Bundle bundle) {
    ComposeActivityArgs __result = new ComposeActivityArgs();
    // Sets the loader on the caller's Bundle itself, not on a copy, before any value is read from
    // it.
    bundle.setClassLoader(ComposeActivityArgs.class.getClassLoader());
    // Keys are checked in a fixed order, and the first missing one throws, so later keys are never
    // examined. A key that is present with a null value passes: getString returns null and null is
    // stored. "Required" here means present, not non-null.
    if (bundle.containsKey("isReply")) {
      boolean isReply;
      // Bundle.getBoolean returns false when the key holds a value of another type, so a mistyped
      // isReply is read as false instead of throwing.
      isReply = bundle.getBoolean("isReply");
      __result.arguments.put("isReply", isReply);
    } else {
      throw new IllegalArgumentException("Required argument \"isReply\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("messageId")) {
      String messageId;
      messageId = bundle.getString("messageId");
      __result.arguments.put("messageId", messageId);
    } else {
      throw new IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("messageTitle")) {
      String messageTitle;
      messageTitle = bundle.getString("messageTitle");
      __result.arguments.put("messageTitle", messageTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"messageTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("recipientId")) {
      String recipientId;
      recipientId = bundle.getString("recipientId");
      __result.arguments.put("recipientId", recipientId);
    } else {
      throw new IllegalArgumentException("Required argument \"recipientId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("recipientName")) {
      String recipientName;
      recipientName = bundle.getString("recipientName");
      __result.arguments.put("recipientName", recipientName);
    } else {
      throw new IllegalArgumentException("Required argument \"recipientName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("recipientImgUrl")) {
      String recipientImgUrl;
      recipientImgUrl = bundle.getString("recipientImgUrl");
      __result.arguments.put("recipientImgUrl", recipientImgUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"recipientImgUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("messageBody")) {
      String messageBody;
      messageBody = bundle.getString("messageBody");
      __result.arguments.put("messageBody", messageBody);
    } else {
      throw new IllegalArgumentException("Required argument \"messageBody\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsReply() {
    // Unboxing cannot meet null, because fromBundle and the Builder constructors both store a
    // primitive boolean under this key.
    return (boolean) arguments.get("isReply");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessageId() {
    return (String) arguments.get("messageId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessageTitle() {
    return (String) arguments.get("messageTitle");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRecipientId() {
    return (String) arguments.get("recipientId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRecipientName() {
    return (String) arguments.get("recipientName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRecipientImgUrl() {
    return (String) arguments.get("recipientImgUrl");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessageBody() {
    return (String) arguments.get("messageBody");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("isReply")) {
      boolean isReply = (boolean) arguments.get("isReply");
      __outBundle.putBoolean("isReply", isReply);
    }
    if (arguments.containsKey("messageId")) {
      String messageId = (String) arguments.get("messageId");
      __outBundle.putString("messageId", messageId);
    }
    if (arguments.containsKey("messageTitle")) {
      String messageTitle = (String) arguments.get("messageTitle");
      __outBundle.putString("messageTitle", messageTitle);
    }
    if (arguments.containsKey("recipientId")) {
      String recipientId = (String) arguments.get("recipientId");
      __outBundle.putString("recipientId", recipientId);
    }
    if (arguments.containsKey("recipientName")) {
      String recipientName = (String) arguments.get("recipientName");
      __outBundle.putString("recipientName", recipientName);
    }
    if (arguments.containsKey("recipientImgUrl")) {
      String recipientImgUrl = (String) arguments.get("recipientImgUrl");
      __outBundle.putString("recipientImgUrl", recipientImgUrl);
    }
    if (arguments.containsKey("messageBody")) {
      String messageBody = (String) arguments.get("messageBody");
      __outBundle.putString("messageBody", messageBody);
    }
    return __outBundle;
  }

  /**
   * Compares presence, then value, for each of the seven keys. Unlike MailboxComposeDirection,
   * there is no action id to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ComposeActivityArgs that = (ComposeActivityArgs) object;
    if (arguments.containsKey("isReply") != that.arguments.containsKey("isReply")) {
      return false;
    }
    if (getIsReply() != that.getIsReply()) {
      return false;
    }
    if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
      return false;
    }
    if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
      return false;
    }
    if (arguments.containsKey("messageTitle") != that.arguments.containsKey("messageTitle")) {
      return false;
    }
    if (getMessageTitle() != null ? !getMessageTitle().equals(that.getMessageTitle()) : that.getMessageTitle() != null) {
      return false;
    }
    if (arguments.containsKey("recipientId") != that.arguments.containsKey("recipientId")) {
      return false;
    }
    if (getRecipientId() != null ? !getRecipientId().equals(that.getRecipientId()) : that.getRecipientId() != null) {
      return false;
    }
    if (arguments.containsKey("recipientName") != that.arguments.containsKey("recipientName")) {
      return false;
    }
    if (getRecipientName() != null ? !getRecipientName().equals(that.getRecipientName()) : that.getRecipientName() != null) {
      return false;
    }
    if (arguments.containsKey("recipientImgUrl") != that.arguments.containsKey("recipientImgUrl")) {
      return false;
    }
    if (getRecipientImgUrl() != null ? !getRecipientImgUrl().equals(that.getRecipientImgUrl()) : that.getRecipientImgUrl() != null) {
      return false;
    }
    if (arguments.containsKey("messageBody") != that.arguments.containsKey("messageBody")) {
      return false;
    }
    if (getMessageBody() != null ? !getMessageBody().equals(that.getMessageBody()) : that.getMessageBody() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // isReply enters first, so true and false differ by 31^6 = 887503681 in the final value before
    // int wraparound. Null strings contribute 0.
    int result = 1;
    result = 31 * result + (getIsReply() ? 1 : 0);
    result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
    result = 31 * result + (getMessageTitle() != null ? getMessageTitle().hashCode() : 0);
    result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
    result = 31 * result + (getRecipientName() != null ? getRecipientName().hashCode() : 0);
    result = 31 * result + (getRecipientImgUrl() != null ? getRecipientImgUrl().hashCode() : 0);
    result = 31 * result + (getMessageBody() != null ? getMessageBody().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComposeActivityArgs{"
        + "isReply=" + getIsReply()
        + ", messageId=" + getMessageId()
        + ", messageTitle=" + getMessageTitle()
        + ", recipientId=" + getRecipientId()
        + ", recipientName=" + getRecipientName()
        + ", recipientImgUrl=" + getRecipientImgUrl()
        + ", messageBody=" + getMessageBody()
        + "}";
  }

  /**
   * Mutable staging area for arguments. Unlike the outer class, it has setters, and build can be
   * called more than once.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's mappings, so setters on this Builder never change the original
     * instance.
     */
    public Builder(@NonNull ComposeActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * All seven keys are put, nulls included, so build always yields an instance that toBundle
     * fully populates.
     */
    public Builder(boolean isReply, @Nullable String messageId, @Nullable String messageTitle,
        @Nullable String recipientId, @Nullable String recipientName, @Nullable String recipientImgUrl,
        @Nullable String messageBody) {
      this.arguments.put("isReply", isReply);
      this.arguments.put("messageId", messageId);
      this.arguments.put("messageTitle", messageTitle);
      this.arguments.put("recipientId", recipientId);
      this.arguments.put("recipientName", recipientName);
      this.arguments.put("recipientImgUrl", recipientImgUrl);
      this.arguments.put("messageBody", messageBody);
    }

    @NonNull
    public ComposeActivityArgs build() {
      ComposeActivityArgs result = new ComposeActivityArgs(arguments);
      return result;
    }

    /**
     * Setters replace the staged value and return this for chaining. Null is accepted for every
     * String key.
     */
    @NonNull
    public Builder setIsReply(boolean isReply) {
      this.arguments.put("isReply", isReply);
      return this;
    }

    @NonNull
    public Builder setMessageId(@Nullable String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    public Builder setMessageTitle(@Nullable String messageTitle) {
      this.arguments.put("messageTitle", messageTitle);
      return this;
    }

    @NonNull
    public Builder setRecipientId(@Nullable String recipientId) {
      this.arguments.put("recipientId", recipientId);
      return this;
    }

    @NonNull
    public Builder setRecipientName(@Nullable String recipientName) {
      this.arguments.put("recipientName", recipientName);
      return this;
    }

    @NonNull
    public Builder setRecipientImgUrl(@Nullable String recipientImgUrl) {
      this.arguments.put("recipientImgUrl", recipientImgUrl);
      return this;
    }

    @NonNull
    public Builder setMessageBody(@Nullable String messageBody) {
      this.arguments.put("messageBody", messageBody);
      return this;
    }

    /**
     * Getters read the staged values, so they reflect setter calls that have not yet been passed
     * through build.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsReply() {
      return (boolean) arguments.get("isReply");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessageTitle() {
      return (String) arguments.get("messageTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecipientId() {
      return (String) arguments.get("recipientId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecipientName() {
      return (String) arguments.get("recipientName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecipientImgUrl() {
      return (String) arguments.get("recipientImgUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessageBody() {
      return (String) arguments.get("messageBody");
    }
  }
}
