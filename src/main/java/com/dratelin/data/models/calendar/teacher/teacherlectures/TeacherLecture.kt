package com.dratelin.data.models.calendar.teacher.teacherlectures

import com.squareup.moshi.JsonClass

/**
 * A lecture a teacher gives, for an event.
 */
@JsonClass(generateAdapter = true)
data class TeacherLecture(
    val id: String? = null,
    val title: String? = null
)
