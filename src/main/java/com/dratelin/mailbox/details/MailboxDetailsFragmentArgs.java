/*
 * Carries the three required String arguments of the mailbox details screen (msgId, type, title)
 * in a string-keyed map, and converts them to and from an Android Bundle. fromBundle reads a
 * Bundle and rejects any missing or null value. The nested Builder creates or edits a set of
 * values and hands a copy of its map to a new instance, and toBundle writes the values back out.
 * equals, hashCode and toString all read through the getters, so they depend only on the map's
 * contents.
 */
package com.dratelin.mailbox.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat it as a screen's argument holder; the raw
 * HashMap use is why unchecked warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MailboxDetailsFragmentArgs implements NavArgs {
    // Backing store keyed by the argument names "msgId", "type" and "title"; every getter,
    // toBundle and equals look values up by these exact strings, so a renamed key must change in
    // every one of them.
    private final HashMap arguments = new HashMap();

    // Leaves the map empty; fromBundle calls it and then either fills all three keys or throws, so
    // callers never see an empty instance.
    @SuppressWarnings("unused")
    private MailboxDetailsFragmentArgs() {
    }

    // Copies the entries with putAll instead of keeping the caller's map, so later changes to a
    // Builder's map do not alter an instance it already built.
    private MailboxDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    // Reads the keys in the fixed order msgId, type, title and throws on the first one that is
    // absent or null; for example, a bundle holding only msgId and title fails with the message
    // about "type". On success, all three keys are present and non-null.
    @NonNull
    @SuppressWarnings("unused")
    public static MailboxDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MailboxDetailsFragmentArgs __result = new MailboxDetailsFragmentArgs();
        // Sets the class loader before any read, so any parcelled values in the bundle are
        // unmarshalled with this app's classes.
        bundle.setClassLoader(MailboxDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("msgId")) {
            String msgId;
            msgId = bundle.getString("msgId");
            if (msgId == null) {
                throw new IllegalArgumentException("Argument \"msgId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("msgId", msgId);
        } else {
            throw new IllegalArgumentException("Required argument \"msgId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("type")) {
            String type;
            type = bundle.getString("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    // Returns null only if the key is absent, which cannot happen for instances from fromBundle or
    // the three-argument Builder.
    @Nullable
    @SuppressWarnings("unused")
    public String getMsgId() {
        return (String) arguments.get("msgId");
    }

    @Nullable
    @SuppressWarnings("unused")
    public String getType() {
        return (String) arguments.get("type");
    }

    @Nullable
    @SuppressWarnings("unused")
    public String getTitle() {
        return (String) arguments.get("title");
    }

    // Writes each key only if it is present in the map, so a round trip through fromBundle and
    // toBundle reproduces the same three string entries.
    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("msgId")) {
            String msgId = (String) arguments.get("msgId");
            __result.putString("msgId", msgId);
        }
        if (arguments.containsKey("type")) {
            String type = (String) arguments.get("type");
            __result.putString("type", type);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        return __result;
    }

    // For each key, two instances differ if only one holds the key or if their values differ by
    // String.equals; a key that is null in both instances counts as equal.
    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MailboxDetailsFragmentArgs that = (MailboxDetailsFragmentArgs) object;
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
        return true;
    }

    // Combines the three values with the usual 31-multiplier fold, with null counting as 0; for
    // example, if all three were null the result would be 31*(31*(31*1+0)+0)+0 = 29791.
    @SuppressWarnings("unused")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMsgId() != null ? getMsgId().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
        return "MailboxDetailsFragmentArgs{"
                + "msgId=" + getMsgId()
                + ", type=" + getType()
                + ", title=" + getTitle()
                + "}";
    }

    // Mutable companion that collects values before build(); it keeps its own map, so setters
    // never touch an instance that was already built.
    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so changing the builder leaves the
         * original unchanged.
         */
        @SuppressWarnings("unused")
        public Builder(MailboxDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks each argument for null and stores it in turn; a null type throws only after msgId
         * has already been put into this builder's map.
         */
        @SuppressWarnings("unused")
        public Builder(@NonNull String msgId, @NonNull String type, @NonNull String title) {
            if (msgId == null) {
                throw new IllegalArgumentException("Argument \"msgId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("msgId", msgId);
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        @SuppressWarnings("unused")
        @NonNull
        public MailboxDetailsFragmentArgs build() {
            MailboxDetailsFragmentArgs result = new MailboxDetailsFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces msgId after a null check and returns this, so calls can be chained before
         * build().
         */
        @SuppressWarnings("unused")
        @NonNull
        public Builder setMsgId(@NonNull String msgId) {
            if (msgId == null) {
                throw new IllegalArgumentException("Argument \"msgId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("msgId", msgId);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setType(@NonNull String type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unused")
        @Nullable
        public String getMsgId() {
            return (String) arguments.get("msgId");
        }

        @SuppressWarnings("unused")
        @Nullable
        public String getType() {
            return (String) arguments.get("type");
        }

        @SuppressWarnings("unused")
        @Nullable
        public String getTitle() {
            return (String) arguments.get("title");
        }
    }
}
