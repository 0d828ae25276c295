package com.dratelin.data.models.user

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dratelin.data.models.score.ScoreInfo
import com.squareup.moshi.Json

/**
 * The signed-in user (or a user in a list): names, picture, role and score. The signed-in user is
 * also kept on the device, in the table users.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey val id: String = "",
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "name_ar") val nameAr: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "role_id") val roleId: UserRole? = null,
    @Embedded(prefix = "score_") @Json(name = "score_info") val scoreInfo: ScoreInfo? = null
) {

    /** A user whose role the app does not know has no screens to go to. */
    fun isNotAllowedToLogin(): Boolean = roleId == null || roleId == UserRole.UNKNOWN
}
