package com.dratelin.data.models.assignments

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * An answer saved before the assignment is submitted: the id of the question (or sub-question)
 * and the answer, as the question's page sent it.
 */
data class QuestionDraft(
    @Json(name = "question_id") val questionId: String? = null,
    val answer: String? = null
) : Serializable
