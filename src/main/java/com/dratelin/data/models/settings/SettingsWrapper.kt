package com.dratelin.data.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sign-in settings: a token for the next call and the ways of signing in.
 */
@JsonClass(generateAdapter = true)
data class SettingsWrapper(
    @Json(name = "auth_token") val authToken: String? = null,
    val login: Login? = null
)
