package com.dratelin.data.models.vcr.vendor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a single instance of [VendorResponse].
 *
 */
@JsonClass(generateAdapter = true)
data class VendorResponse(
    /**
     * The list of durations.
     */
    @Json(name = "durations")
    val durations: List<Int>? = null,
    /**
     * The list of vendors.
     */
    @Json(name = "vendors")
    val vendors: List<Vendor>? = null
)
