package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * How many items of one kind of content (videos, materials, exams...) the school holds.
 */
data class Statistic(
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "count") val count: Int? = null
)
