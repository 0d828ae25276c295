/*
 * Lists the navigation actions that can start from the mailbox details screen as static factories.
 * One action, the reply screen, is modelled here by MailboxReplyDirection, which holds seven
 * arguments in a map and exposes them through NavDirections as a Bundle and an action id. The
 * other factories only forward to NavigationActivityMainDirections, so callers reach those shared
 * actions through this class. Each direction is built by a factory, may be adjusted with chained
 * setters, and is then handed to a navigation call that reads getActionId and getArguments.
 */
package com.dratelin.mailbox.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.util.HashMap;

/**
 * The private constructor blocks instantiation; the class is used only through its static methods.
 */
public class MailboxDetailsFragmentDirections {
    private MailboxDetailsFragmentDirections() {
    }

    /**
     * Unlike the screen arguments class, these strings are not null-checked, so null values are
     * stored and later written to the Bundle as null.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static MailboxReplyDirection mailboxReplyDirection(boolean isReply, String messageId, String messageTitle, String recipientId, String recipientName, String recipientImgUrl, String messageBody) {
        return new MailboxReplyDirection(isReply, messageId, messageTitle, recipientId, recipientName, recipientImgUrl, messageBody);
    }

    /**
     * Forwards to the shared directions class with the same arguments, so the result has that
     * class's action id and argument handling.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(@NonNull String title, @NonNull String type, @NonNull Selectable[] items) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, type, items);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull String title, @NonNull String type, @NonNull Selectable[] items) {
        return NavigationActivityMainDirections.listFragmentDirection(title, type, items);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull String id, @NonNull String type) {
        return NavigationActivityMainDirections.timeActionDirection(id, type);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull String id, @NonNull String type) {
        return NavigationActivityMainDirections.dateActionDirection(id, type);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String id) {
        return NavigationActivityMainDirections.messageActionDirection(id);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }

    /**
     * Describes navigation to the reply screen; the navigation library reads the target from
     * getActionId and the values from getArguments.
     */
    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public static class MailboxReplyDirection implements NavDirections {

        // Holds all seven arguments under their names, with isReply stored as a boxed Boolean; the
        // constructor puts every key, and nothing removes one.
        private final HashMap arguments = new HashMap();

        // Stores all seven values at once, so every containsKey check in getArguments and equals
        // sees each key as present.
        private MailboxReplyDirection(boolean isReply, String messageId, String messageTitle, String recipientId, String recipientName, String recipientImgUrl, String messageBody) {

            this.arguments.put("isReply", isReply);
            this.arguments.put("messageId", messageId);
            this.arguments.put("messageTitle", messageTitle);
            this.arguments.put("recipientId", recipientId);
            this.arguments.put("recipientName", recipientName);
            this.arguments.put("recipientImgUrl", recipientImgUrl);
            this.arguments.put("messageBody", messageBody);
        }

        // Overwrites one value and returns this, so calls can be chained, for example
        // setIsReply(true).setMessageBody(text), before the direction is used.
        @SuppressWarnings("WeakerAccess")
        @NonNull
        public MailboxReplyDirection setIsReply(boolean isReply) {
            this.arguments.put("isReply", isReply);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        @NonNull
        public MailboxReplyDirection setMessageId(String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        @NonNull
        public MailboxReplyDirection setMessageTitle(String messageTitle) {
            this.arguments.put("messageTitle", messageTitle);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        @NonNull
        public MailboxReplyDirection setRecipientId(String recipientId) {
            this.arguments.put("recipientId", recipientId);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        @NonNull
        public MailboxReplyDirection setRecipientName(String recipientName) {
            this.arguments.put("recipientName", recipientName);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        @NonNull
        public MailboxReplyDirection setRecipientImgUrl(String recipientImgUrl) {
            this.arguments.put("recipientImgUrl", recipientImgUrl);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        @NonNull
        public MailboxReplyDirection setMessageBody(String messageBody) {
            this.arguments.put("messageBody", messageBody);
            return this;
        }

        // Builds a new Bundle on each call: isReply goes in with putBoolean, and the six strings
        // go in with putString, nulls included. The receiving screen must read them under these
        // same key names.
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isReply")) {
                boolean isReply = (Boolean) arguments.get("isReply");
                __result.putBoolean("isReply", isReply);
            }
            if (arguments.containsKey("messageId")) {
                String messageId = (String) arguments.get("messageId");
                __result.putString("messageId", messageId);
            }
            if (arguments.containsKey("messageTitle")) {
                String messageTitle = (String) arguments.get("messageTitle");
                __result.putString("messageTitle", messageTitle);
            }
            if (arguments.containsKey("recipientId")) {
                String recipientId = (String) arguments.get("recipientId");
                __result.putString("recipientId", recipientId);
            }
            if (arguments.containsKey("recipientName")) {
                String recipientName = (String) arguments.get("recipientName");
                __result.putString("recipientName", recipientName);
            }
            if (arguments.containsKey("recipientImgUrl")) {
                String recipientImgUrl = (String) arguments.get("recipientImgUrl");
                __result.putString("recipientImgUrl", recipientImgUrl);
            }
            if (arguments.containsKey("messageBody")) {
                String messageBody = (String) arguments.get("messageBody");
                __result.putString("messageBody", messageBody);
            }
            return __result;
        }

        // The id names the navigation action that this direction triggers.
        @Override
        public int getActionId() {
            return R.id.mailboxReplyDirection;
        }

        // Unboxes the stored Boolean; this works because the constructor always stores isReply and
        // setIsReply takes a primitive, so the value is never null.
        @SuppressWarnings({"WeakerAccess", "unused"})
        public boolean getIsReply() {
            return (Boolean) arguments.get("isReply");
        }

        // Returns the stored value, which may be null because the factory and setter accept null.
        @SuppressWarnings({"WeakerAccess", "unused"})
        public String getMessageId() {
            return (String) arguments.get("messageId");
        }

        @SuppressWarnings({"WeakerAccess", "unused"})
        public String getMessageTitle() {
            return (String) arguments.get("messageTitle");
        }

        @SuppressWarnings({"WeakerAccess", "unused"})
        public String getRecipientId() {
            return (String) arguments.get("recipientId");
        }

        @SuppressWarnings({"WeakerAccess", "unused"})
        public String getRecipientName() {
            return (String) arguments.get("recipientName");
        }

        @SuppressWarnings({"WeakerAccess", "unused"})
        public String getRecipientImgUrl() {
            return (String) arguments.get("recipientImgUrl");
        }

        @SuppressWarnings({"WeakerAccess", "unused"})
        public String getMessageBody() {
            return (String) arguments.get("messageBody");
        }

        // Compares key presence and then the value for each of the seven arguments, using == for
        // isReply and null-aware String.equals for the rest, and finally the action id. Two
        // directions with the same values are therefore equal even if they are separate objects.
        @SuppressWarnings("unused")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MailboxReplyDirection that = (MailboxReplyDirection) object;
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

        // Folds the values with multiplier 31, counting isReply true as 1, null strings as 0, and
        // the action id last. This keeps the hash consistent with equals, which compares the same
        // fields.
        @SuppressWarnings("unused")
        @Override
        public int hashCode() {
            int result = 1;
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

        // Prints the action id and then every argument in constructor order, for example
        // "MailboxReplyDirection(actionId=…){isReply=true, messageId=null, …}", with null values
        // shown as "null".
        @SuppressWarnings("unused")
        @Override
        public String toString() {
            return "MailboxReplyDirection(actionId=" + getActionId() + "){"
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
