package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A homework or an exam of a course. [status] and [grade] are the signed-in student's; [questions]
 * is filled only when the list already carries them.
 */
@Parcelize
data class Assignment(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val type: String? = null,
    @Json(name = "course_name") val courseName: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "total_grade") val totalGrade: String? = null,
    val grade: String? = null,
    val status: AssignmentStatus? = null,
    @Json(name = "questions_count") val questionsCount: Int? = null,
    val questions: List<Question>? = null
) : Parcelable
