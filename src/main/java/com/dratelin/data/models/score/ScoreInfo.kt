package com.dratelin.data.models.score

import com.squareup.moshi.Json

/**
 * A user's score: the ratio as a percentage and as the screens print it.
 */
data class ScoreInfo(
    @Json(name = "user_ratio") val userRatio: Float? = null,
    @Json(name = "rounded_user_score") val roundedUserScore: String? = null,
    @Json(name = "formatted_user_ratio") val formattedUserRatio: String? = null
)
