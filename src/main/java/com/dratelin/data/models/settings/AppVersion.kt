package com.dratelin.data.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of the version check: whether the app is up to date, the latest version, the store
 * address and whether updating is forced.
 */
@JsonClass(generateAdapter = true)
data class AppVersion(
    val force: Boolean? = null,
    val store: String? = null,
    @Json(name = "Updated") val updated: Boolean? = null,
    val version: Int? = null
)
