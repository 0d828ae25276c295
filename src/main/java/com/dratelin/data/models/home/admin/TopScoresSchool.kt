package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * An active user of the school, by activity score.
 */
data class TopScoresSchool(
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "score") val score: Int? = null
)
