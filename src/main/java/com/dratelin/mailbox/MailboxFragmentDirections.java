/*
 * Describes the navigation actions available from the mailbox screen. Two nested NavDirections
 * types, one for message details and one for composing, keep their arguments in a name-keyed map.
 * Each exposes chainable setters, turns the map into a Bundle under the same names, and reports
 * the action resource id that selects the target. The compose direction writes exactly the seven
 * keys that ComposeActivityArgs.fromBundle requires. The remaining static methods forward to
 * NavigationActivityMainDirections, so the shared destinations are reachable through this class
 * too.
 */
package com.dratelin.mailbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.util.HashMap;

public class MailboxFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private MailboxFragmentDirections() {
  }

  /**
   * The three strings go to the private constructor, which throws IllegalArgumentException on any
   * null. A bad msgId therefore fails here, when the direction is built, rather than later when
   * the arguments are read.
   */
  @NonNull
  public static MailboxDetailsDirection mailboxDetailsDirection(@NonNull String msgId,
      @NonNull String type, @NonNull String title) {
    return new MailboxDetailsDirection(msgId, type, title);
  }

  /**
   * No argument is checked here; every string may be null. isReply is stored boxed, so it is the
   * only value that is never null.
   */
  @NonNull
  public static MailboxComposeDirection mailboxComposeDirection(boolean isReply,
      @Nullable String messageId, @Nullable String messageTitle, @Nullable String recipientId,
      @Nullable String recipientName, @Nullable String recipientImgUrl,
      @Nullable String messageBody) {
    return new MailboxComposeDirection(isReply, messageId, messageTitle, recipientId, recipientName, recipientImgUrl, messageBody);
  }

  /**
   * This and the five factories below add no logic of their own. Each passes its arguments
   * unchanged to NavigationActivityMainDirections and returns that result, so any validation
   * happens there.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String type, @Nullable Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, type, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull String title,
      @NonNull String type, @Nullable Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, type, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull String title,
      @NonNull String type) {
    return NavigationActivityMainDirections.timeActionDirection(title, type);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull String title,
      @NonNull String type) {
    return NavigationActivityMainDirections.dateActionDirection(title, type);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Invariant: after construction the map holds msgId, type and title, each non-null. This holds
   * because the constructor and every setter reject null before storing.
   */
  public static class MailboxDetailsDirection implements NavDirections {
    /**
     * Raw map from argument name to value stored as Object. Getters and getArguments cast back to
     * String, so only Strings may be put under these keys.
     */
    private final HashMap arguments = new HashMap();

    private MailboxDetailsDirection(@NonNull String msgId, @NonNull String type,
        @NonNull String title) {
      // Each check is followed at once by its put, in the order msgId, type, title. If a later
      // argument is null, the earlier ones are already stored, but the half-filled object is
      // discarded with the exception.
      if (msgId == null) {
        throw new IllegalArgumentException("Argument \"msgId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("msgId", msgId);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("type", type);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
    }

    /**
     * Setters change this instance in place and return it for chaining. They keep the
     * constructor's null rule, so the invariant survives any sequence of calls.
     */
    @NonNull
    public MailboxDetailsDirection setMsgId(@NonNull String msgId) {
      if (msgId == null) {
        throw new IllegalArgumentException("Argument \"msgId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("msgId", msgId);
      return this;
    }

    @NonNull
    public MailboxDetailsDirection setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("type", type);
      return this;
    }

    @NonNull
    public MailboxDetailsDirection setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle never reach
      // the stored map. The containsKey guards always pass here, because the constructor sets all
      // three keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("msgId")) {
        String msgId = (String) arguments.get("msgId");
        __outBundle.putString("msgId", msgId);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __outBundle.putString("type", type);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The id comes from the navigation module's R class. equals and hashCode both include it, so
      // two directions with the same strings but different actions differ.
      return com.dratelin.navigation.R.id.mailboxDetailsDirection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMsgId() {
      // Never null, given the class invariant. The cast cannot fail, because only Strings are
      // stored under this key.
      return (String) arguments.get("msgId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses a getClass comparison instead of instanceof, so an instance of any subclass is never
      // equal to one of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MailboxDetailsDirection that = (MailboxDetailsDirection) object;
      // For each key, presence is compared first, then a null-safe value comparison. With this
      // class's invariant the presence checks always agree, so the result comes down to
      // String.equals on the three values plus the action id.
      if (arguments.containsKey("msgId") != that.arguments.containsKey("msgId")) {
        return false;
      }
      if (getMsgId() != null ? !getMsgId().equals(that.getMsgId()) : that.getMsgId() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Unrolled, the result is 923521 + 29791*h(msgId) + 961*h(type) + 31*h(title) + actionId,
      // wrapping on int overflow. It uses exactly the fields equals compares, so equal directions
      // hash alike.
      int result = 1;
      result = 31 * result + (getMsgId() != null ? getMsgId().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MailboxDetailsDirection(actionId=" + getActionId() + "){"
          + "msgId=" + getMsgId()
          + ", type=" + getType()
          + ", title=" + getTitle()
          + "}";
    }
  }

  /**
   * Carries seven arguments, none required to be non-null. isReply is a primitive boolean; the
   * others are Strings.
   */
  public static class MailboxComposeDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private MailboxComposeDirection(boolean isReply, @Nullable String messageId,
        @Nullable String messageTitle, @Nullable String recipientId, @Nullable String recipientName,
        @Nullable String recipientImgUrl, @Nullable String messageBody) {
      // Every key is put even when its value is null, so containsKey is true for all seven. That
      // matters because getArguments writes only keys that are present, and
      // ComposeActivityArgs.fromBundle throws when a key is absent.
      arguments.put("isReply", isReply);
      arguments.put("messageId", messageId);
      arguments.put("messageTitle", messageTitle);
      arguments.put("recipientId", recipientId);
      arguments.put("recipientName", recipientName);
      arguments.put("recipientImgUrl", recipientImgUrl);
      arguments.put("messageBody", messageBody);
    }

    /**
     * Setters do no checks. A null value replaces the old one but leaves the key present, so it
     * still reaches the Bundle.
     */
    @NonNull
    public MailboxComposeDirection setIsReply(boolean isReply) {
      arguments.put("isReply", isReply);
      return this;
    }

    @NonNull
    public MailboxComposeDirection setMessageId(@Nullable String messageId) {
      arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    public MailboxComposeDirection setMessageTitle(@Nullable String messageTitle) {
      arguments.put("messageTitle", messageTitle);
      return this;
    }

    @NonNull
    public MailboxComposeDirection setRecipientId(@Nullable String recipientId) {
      arguments.put("recipientId", recipientId);
      return this;
    }

    @NonNull
    public MailboxComposeDirection setRecipientName(@Nullable String recipientName) {
      arguments.put("recipientName", recipientName);
      return this;
    }

    @NonNull
    public MailboxComposeDirection setRecipientImgUrl(@Nullable String recipientImgUrl) {
      arguments.put("recipientImgUrl", recipientImgUrl);
      return this;
    }

    @NonNull
    public MailboxComposeDirection setMessageBody(@Nullable String messageBody) {
      arguments.put("messageBody", messageBody);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Bundle.putString accepts null. A null messageId, for example, becomes a present key with a
      // null value, which fromBundle on the receiving side reads back as null rather than
      // rejecting.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isReply")) {
        // The cast unboxes the stored Boolean. The constructor always sets this key, so unboxing
        // never meets null.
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

    @Override
    public int getActionId() {
      return com.dratelin.navigation.R.id.mailboxComposeDirection;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReply() {
      // Safe to unbox for the same reason: isReply is put in the constructor and only ever
      // replaced by setIsReply with a primitive.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MailboxComposeDirection that = (MailboxComposeDirection) object;
      // The same key-by-key pattern as the details direction, applied to seven fields and then the
      // action id. Because every key is always present, only the values and the action id decide
      // the result.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // isReply enters first as 1 or 0. A true value makes result 32 here, and false makes it 31,
      // before the six strings and the action id are folded in.
      result = 31 * result + (getIsReply() ? 1 : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + (getMessageTitle() != null ? getMessageTitle().hashCode() : 0);
      result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
      result = 31 * result + (getRecipientName() != null ? getRecipientName().hashCode() : 0);
      result = 31 * result + (getRecipientImgUrl() != null ? getRecipientImgUrl().hashCode() : 0);
      result = 31 * result + (getMessageBody() != null ? getMessageBody().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Null strings print as "null", so a reply with no body shows messageBody=null.
      return "MailboxComposeDirection(actionId=" + getActionId() + "){"
          + "isReply=" + getIsReply()
          + ", messageId=" + getMessageId()
          + ", messageTitle=" + getMessageTitle()
          + ", recipientId=" + getRecipientId()
          + ", recipientName=" + getRecipientName()
          + ", recipientImgUrl=" + getRecipientImgUrl()
          + ", messageBody=" + getMessageBody()
          + "}";
    }
  }
}
