package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

/**
 * A section (class) of the school and the activity score of its students.
 */
data class TopSectionScore(
    @Json(name = "section_name") val sectionName: String? = null,
    @Json(name = "score") val score: Int? = null
)
