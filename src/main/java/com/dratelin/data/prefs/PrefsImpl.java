/*
 * Keeps each Prefs value as a string in the given SharedPreferences under its own key, with roles
 * stored by their enum constant name and read back through valueOf. All writes go through put, so
 * each setter is its own edit applied at once. A null value removes the key. Reads return null for
 * a missing key, except the language, which falls back to the device locale. Sign-out clears the
 * whole store but writes back the language and device id it read first.
 */
package com.dratelin.data.prefs;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.models.user.UserRole;

import java.util.Locale;

/**
 * {@link Prefs} over SharedPreferences; a role is kept by its constant's name.
 */
public class PrefsImpl implements Prefs {

    /**
     * These keys name the stored entries; renaming one leaves the value saved under the old key
     * unread, so that setting would read as null for an existing user.
     */
    private static final String USER_ROLE = "user_role";
    private static final String PREVIOUS_USER_ROLE = "previous_user_role";
    private static final String MAIN_ROLE = "main_role";
    private static final String USER_ID = "user_id";
    private static final String SCHOOL_ID = "school_id";
    private static final String SCHOOL_TYPE = "school_type";
    private static final String CHILD_ID = "child_id";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String AUTHENTICATION_TOKEN = "authentication_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String SEMESTER_TOKEN = "semester_token";
    private static final String SCHOOL_TOKEN = "school_token";
    private static final String ALLOW_STUDENTS_REQUESTS = "allow_students_requests";
    private static final String ALLOW_PARENT_ACCESS_TO_SMART_CLASS = "allow_parent_access_to_smart_class";
    private static final String ASSESSMENT_BLOCKED = "assessment_blocked";
    private static final String LANGUAGE = "language";
    private static final String UUID = "uuid";
    private static final String USER_STATUS = "user_status";
    private static final String CREATOR_ID = "creator_id";

    /**
     * Every getter and setter reads or writes this store directly; no value is cached in the
     * object, so a read always sees the store's current content.
     */
    private final SharedPreferences preferences;

    public PrefsImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Nullable
    private String get(String key) {
        return preferences.getString(key, null);
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a
     * following get already sees the new value; putting null removes the key.
     */
    private void put(String key, @Nullable String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * An absent key gives null, while a stored name that matches no UserRole constant gives
     * UNKNOWN instead of throwing, so callers can tell "never set" from "unreadable".
     */
    @Nullable
    private UserRole getRole(String key) {
        String name = get(key);
        if (name == null) {
            return null;
        }
        try {
            return UserRole.valueOf(name);
        } catch (IllegalArgumentException e) {
            return UserRole.UNKNOWN;
        }
    }

    /**
     * Stores role.name(), the exact form valueOf in getRole reads back; a null role removes the
     * key.
     */
    private void putRole(String key, @Nullable UserRole role) {
        put(key, role == null ? null : role.name());
    }

    @Nullable @Override public UserRole getUserRole() { return getRole(USER_ROLE); }

    @Override public void setUserRole(@Nullable UserRole userRole) { putRole(USER_ROLE, userRole); }

    @Nullable @Override public UserRole getPreviousUserRole() { return getRole(PREVIOUS_USER_ROLE); }

    @Override public void setPreviousUserRole(@Nullable UserRole role) { putRole(PREVIOUS_USER_ROLE, role); }

    @Nullable @Override public UserRole getMainRole() { return getRole(MAIN_ROLE); }

    @Override public void setMainRole(@Nullable UserRole mainRole) { putRole(MAIN_ROLE, mainRole); }

    @Nullable @Override public String getUserId() { return get(USER_ID); }

    @Override public void setUserId(@Nullable String userId) { put(USER_ID, userId); }

    @Nullable @Override public String getSchoolId() { return get(SCHOOL_ID); }

    @Override public void setSchoolId(@Nullable String schoolId) { put(SCHOOL_ID, schoolId); }

    @Nullable @Override public String getSchoolType() { return get(SCHOOL_TYPE); }

    @Override public void setSchoolType(@Nullable String schoolType) { put(SCHOOL_TYPE, schoolType); }

    @Nullable @Override public String getChildId() { return get(CHILD_ID); }

    @Override public void setChildId(@Nullable String childId) { put(CHILD_ID, childId); }

    @Nullable @Override public String getAccessToken() { return get(ACCESS_TOKEN); }

    @Override public void setAccessToken(@Nullable String accessToken) { put(ACCESS_TOKEN, accessToken); }

    @Nullable @Override public String getAuthenticationToken() { return get(AUTHENTICATION_TOKEN); }

    @Override public void setAuthenticationToken(@Nullable String token) { put(AUTHENTICATION_TOKEN, token); }

    @Nullable @Override public String getRefreshToken() { return get(REFRESH_TOKEN); }

    @Override public void setRefreshToken(@Nullable String refreshToken) { put(REFRESH_TOKEN, refreshToken); }

    @Nullable @Override public String getSemesterToken() { return get(SEMESTER_TOKEN); }

    @Override public void setSemesterToken(@Nullable String semesterToken) { put(SEMESTER_TOKEN, semesterToken); }

    @Nullable @Override public String getSchoolToken() { return get(SCHOOL_TOKEN); }

    @Override public void setSchoolToken(@Nullable String schoolToken) { put(SCHOOL_TOKEN, schoolToken); }

    @Nullable @Override public String getAllowStudentsRequests() { return get(ALLOW_STUDENTS_REQUESTS); }

    @Override public void setAllowStudentsRequests(@Nullable String allow) { put(ALLOW_STUDENTS_REQUESTS, allow); }

    @Nullable @Override public String getAllowParentAccessToSmartClass() {
        return get(ALLOW_PARENT_ACCESS_TO_SMART_CLASS);
    }

    @Override public void setAllowParentAccessToSmartClass(@Nullable String allow) {
        put(ALLOW_PARENT_ACCESS_TO_SMART_CLASS, allow);
    }

    @Nullable @Override public String isAssessmentBlocked() { return get(ASSESSMENT_BLOCKED); }

    @Override public void setAssessmentBlocked(@Nullable String blocked) { put(ASSESSMENT_BLOCKED, blocked); }

    /**
     * The fallback is not stored, so until setLanguage is called the result follows the device
     * locale, e.g. "en" on an English device, even if that locale changes later.
     */
    @NonNull @Override public String getLanguage() {
        String language = get(LANGUAGE);
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    @Override public void setLanguage(@NonNull String language) { put(LANGUAGE, language); }

    @Nullable @Override public String getUuid() { return get(UUID); }

    @Override public void setUuid(@Nullable String uuid) { put(UUID, uuid); }

    @Nullable @Override public String getUserStatus() { return get(USER_STATUS); }

    @Override public void setUserStatus(@Nullable String userStatus) { put(USER_STATUS, userStatus); }

    @Nullable @Override public String getCreatorId() { return get(CREATOR_ID); }

    @Override public void setCreatorId(@Nullable String creatorId) { put(CREATOR_ID, creatorId); }

    /**
     * An access token of only spaces counts as signed out, the same blank test
     * AccessTokenInterceptor applies before sending the token.
     */
    @Override public boolean isLoggedIn() {
        String token = getAccessToken();
        return token != null && !token.trim().isEmpty();
    }

    /**
     * The editor applies clear() before its puts whatever their order, so language and uuid
     * survive; if either was never set, putString with null leaves it absent and getLanguage
     * returns the device default.
     */
    @Override public void deletePrefsData() {
        String language = get(LANGUAGE);
        String uuid = get(UUID);
        preferences.edit().clear().putString(LANGUAGE, language).putString(UUID, uuid).apply();
    }
}
