package com.dratelin.data.models.assessments

import com.squareup.moshi.Json

/**
 * An assessment of the student in the assessments list: its subject, date and the percentage the
 * student reached.
 */
data class Assessment(
    val id: String? = null,
    val title: String? = null,
    @Json(name = "subject_name")
    val subjectName: String? = null,
    val date: String? = null,
    val percentage: Int? = null
)
