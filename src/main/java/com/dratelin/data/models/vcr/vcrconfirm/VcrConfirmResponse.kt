package com.dratelin.data.models.vcr.vcrconfirm

import com.squareup.moshi.Json

/**
 * Where a VCR session is joined (or its recording watched), and the passcode it asks for.
 */
data class VcrConfirmResponse(
    @Json(name = "session_url")
    val sessionUrl: String? = null,
    @Json(name = "passcode")
    val passcode: String? = null
)
