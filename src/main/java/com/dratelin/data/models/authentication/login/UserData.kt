package com.dratelin.data.models.authentication.login

import com.dratelin.data.models.user.User
import com.squareup.moshi.Json

/**
 * The signed-in user and the school the user signed in to.
 */
data class UserData(
    val user: User? = null,
    @Json(name = "school_id") val schoolId: String? = null,
    @Json(name = "school_token") val schoolToken: String? = null
)
