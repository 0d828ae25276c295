package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json

/**
 * The answer of a sign-in: the tokens the next requests send and the signed-in user.
 */
data class LoginResponse(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "auth_token") val authToken: String? = null,
    @Json(name = "user_data") val userData: UserData? = null
)
