package com.dratelin.data.models.settings

import com.squareup.moshi.Json

/**
 * The settings of the signed-in user's school that the app keeps in prefs; "1" and "0" as the
 * server sends them.
 */
data class SchoolSettings(
    @Json(name = "school_type") val schoolType: String? = null,
    @Json(name = "allow_students_requests") val allowStudentsRequests: String? = null,
    @Json(name = "allow_parent_access_to_smart_class") val allowParentAccessToSmartClass: String? = null,
    @Json(name = "is_assessment_blocked") val isAssessmentBlocked: String? = null
)
