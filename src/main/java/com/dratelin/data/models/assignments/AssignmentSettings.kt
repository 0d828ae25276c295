package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * How a student solves an assignment: the submission the answers go to, whether the student may
 * move back and forth between questions, the seconds allowed for each question (0 for no limit),
 * and whether hints and the responses to answers are shown.
 */
@Parcelize
data class AssignmentSettings(
    @Json(name = "submission_id") val submissionId: String? = null,
    @Json(name = "navigate_between_questions") val navigateBetweenQuestions: Boolean? = null,
    @Json(name = "show_responses") val showResponses: Boolean? = null,
    @Json(name = "question_time") val questionTime: Int? = null,
    @Json(name = "question_time_left") var questionTimeLeft: Long? = null,
    @Json(name = "show_hints") val showHints: Boolean? = null,
    @Json(name = "questions_number") val questionsNumber: Int? = null
) : Parcelable {

    fun canNavigateBetweenQuestions(): Boolean = navigateBetweenQuestions != false
}
