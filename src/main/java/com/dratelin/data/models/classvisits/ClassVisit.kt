package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json

/**
 * A visit to a lecture's class: when (yyyy-MM-dd, HH:mm), who visited whose class, and the notes
 * taken.
 */
data class ClassVisit(
    val id: String? = null,
    @Json(name = "lecture_name") val lectureName: String? = null,
    @Json(name = "teacher_name") val teacherName: String? = null,
    @Json(name = "visitor_name") val visitorName: String? = null,
    val date: String? = null,
    val time: String? = null,
    val notes: String? = null
)
