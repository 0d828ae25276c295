package com.dratelin.data.models.home

import com.squareup.moshi.JsonClass

/**
 * The teacher's home: the events not yet seen and the share of events seen.
 */
@JsonClass(generateAdapter = true)
data class TeacherHomeResponse(
    val unviewedEventsCount: Int = 0,
    val eventsPercentage: Int = 0
)
