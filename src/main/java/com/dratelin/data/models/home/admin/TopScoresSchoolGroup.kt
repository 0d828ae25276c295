package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * An active user of one of the schools of a group (or of all schools), by activity score.
 */
data class TopScoresSchoolGroup(
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "score") val score: Int? = null,
    @Json(name = "school_name") val schoolName: String? = null
)
