package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * The questions of an assignment with the settings the student solves them under.
 */
data class QuestionsWrapper(
    @Json(name = "assignment_settings") val assignmentSettings: AssignmentSettings? = null,
    @Json(name = "assignment_questions") val assignmentQuestions: List<Question>? = null
)
