package com.dratelin.data.models.user

import com.dratelin.data.models.score.ScoreInfo
import com.squareup.moshi.Json

/**
 * The signed-in user (or a user in a list): names, picture, role and score.
 */
data class User(
    val id: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "name_ar") val nameAr: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "role_id") val roleId: UserRole? = null,
    @Json(name = "score_info") val scoreInfo: ScoreInfo? = null
) {

    /** A user whose role the app does not know has no screens to go to. */
    fun isNotAllowedToLogin(): Boolean = roleId == null || roleId == UserRole.UNKNOWN
}
