package com.dratelin.data.models.assignments.listquestions

import com.dratelin.data.models.assignments.QuestionType

/**
 * A question as the teacher's list of an assignment's questions shows it.
 */
data class Question(
    val id: String? = null,
    val title: String? = null,
    val type: QuestionType? = null,
    val grade: String? = null
)
