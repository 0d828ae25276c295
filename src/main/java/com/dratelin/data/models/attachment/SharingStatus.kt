package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/**
 * Whom a new attachment may be shared with.
 */
data class SharingStatus(
    @Json(name = "current_school") val currentSchool: Boolean? = null,
    @Json(name = "whole_community") val wholeCommunity: Boolean? = null
)
