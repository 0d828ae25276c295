package com.dratelin.data.models.surveys

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A survey (an assessment of the school), with when it was made.
 */
@JsonClass(generateAdapter = true)
data class Survey(
    @Json(name = "AssessmentType") val assessmentType: String? = null,
    @TimeAgo val created: String? = null,
    val id: String? = null,
    @Json(name = "is_template") val isTemplate: String? = null,
    @Json(name = "ParentTitle") val parentTitle: String? = null,
    val title: String? = null
)
