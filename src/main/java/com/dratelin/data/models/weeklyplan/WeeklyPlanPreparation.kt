package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.Json

/**
 * What a teacher prepared for a lecture on a day: the lesson's title and description.
 */
data class WeeklyPlanPreparation(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @Json(name = "lecture_name") val lectureName: String? = null
)
