package com.dratelin.data.prefs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.models.user.UserRole;

/**
 * What the app keeps between runs: the signed-in user's role, ids and school settings, the tokens
 * the interceptors send, the language and the device id. A Java interface, so that callers may
 * read each value as a property or through its getter.
 */
public interface Prefs {

    @Nullable UserRole getUserRole();

    void setUserRole(@Nullable UserRole userRole);

    /** The role held before the last role switch. */
    @Nullable UserRole getPreviousUserRole();

    void setPreviousUserRole(@Nullable UserRole previousUserRole);

    /** The role the user signed in with. */
    @Nullable UserRole getMainRole();

    void setMainRole(@Nullable UserRole mainRole);

    @Nullable String getUserId();

    void setUserId(@Nullable String userId);

    @Nullable String getSchoolId();

    void setSchoolId(@Nullable String schoolId);

    /** "1" for a global school. */
    @Nullable String getSchoolType();

    void setSchoolType(@Nullable String schoolType);

    /** The child a guardian acts for. */
    @Nullable String getChildId();

    void setChildId(@Nullable String childId);

    @Nullable String getAccessToken();

    void setAccessToken(@Nullable String accessToken);

    @Nullable String getAuthenticationToken();

    void setAuthenticationToken(@Nullable String authenticationToken);

    @Nullable String getRefreshToken();

    void setRefreshToken(@Nullable String refreshToken);

    @Nullable String getSemesterToken();

    void setSemesterToken(@Nullable String semesterToken);

    @Nullable String getSchoolToken();

    void setSchoolToken(@Nullable String schoolToken);

    /** "0" when students may not send call requests. */
    @Nullable String getAllowStudentsRequests();

    void setAllowStudentsRequests(@Nullable String allowStudentsRequests);

    /** "1" when guardians may open the smart classrooms. */
    @Nullable String getAllowParentAccessToSmartClass();

    void setAllowParentAccessToSmartClass(@Nullable String allowParentAccessToSmartClass);

    /** "1" when assessments are blocked for the school. */
    @Nullable String isAssessmentBlocked();

    void setAssessmentBlocked(@Nullable String assessmentBlocked);

    /** The language code of the app's texts; the device's language until one is chosen. */
    @NonNull String getLanguage();

    void setLanguage(@NonNull String language);

    /** This installation's id, sent as the device id. */
    @Nullable String getUuid();

    void setUuid(@Nullable String uuid);

    /** "ONLINE" or "OFFLINE" in the chat. */
    @Nullable String getUserStatus();

    void setUserStatus(@Nullable String userStatus);

    /** The user of the chat thread last opened. */
    @Nullable String getCreatorId();

    void setCreatorId(@Nullable String creatorId);

    /** True once a sign-in has stored an access token. */
    boolean isLoggedIn();

    /** Signs out: clears everything but the language and the device id. */
    void deletePrefsData();
}
