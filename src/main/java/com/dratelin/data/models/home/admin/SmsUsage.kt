package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * The text messages the school has sent, of those its plan allows.
 */
data class SmsUsage(
    @Json(name = "used") val used: Int? = null,
    @Json(name = "limit") val limit: Int? = null
)
