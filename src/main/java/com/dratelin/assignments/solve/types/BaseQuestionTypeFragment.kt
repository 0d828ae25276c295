package com.dratelin.assignments.solve.types

import android.os.Bundle
import android.view.View
import com.dratelin.assignments.BR
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentSettings
import com.dratelin.data.models.assignments.Question
import com.dratelin.data.models.assignments.QuestionDraft

/**
 * The page of one question while solving an assignment. Its arguments (set by QuestionTabsAdapter)
 * are the question, the assignment and its settings, the question's number among the pages
 * (saveQuestionNumber), the index its first answer takes among all the answers submitted
 * (submitQuestionNumber) and the saved drafts (questionAnswer).
 *
 * A page keeps its answers in its own fields, so they can still be read once its view is gone.
 */
abstract class BaseQuestionTypeFragment : BaseBindingFragment() {

    protected val question: Question?
        get() = arguments?.getParcelable("question")

    protected val settings: AssignmentSettings?
        get() = arguments?.getParcelable("settings")

    protected val assignment: Assignment?
        get() = arguments?.getParcelable("assignment")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding?.setVariable(BR.question, question)
        viewDataBinding?.executePendingBindings()
    }

    /**
     * The answers given on this page, each with the id of its question or sub-question; an answer
     * not given is null.
     */
    abstract fun getAnswer(): List<Pair<String?, String?>>

    /**
     * The answer saved as a draft for the question or sub-question [questionId], if any.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getDraftAnswer(questionId: String?): String? {
        val drafts = arguments?.getSerializable("questionAnswer") as? List<QuestionDraft>
        return drafts?.lastOrNull { it.questionId == questionId }?.answer
    }

    /**
     * This page's answers as the server takes them, to save as a draft or, merged with the other
     * pages', to submit: answer n of the assignment goes under `answers[n][question_id]` and
     * `answers[n][answer]`.
     */
    fun getAnswers(): Map<String, Any?> {
        val firstIndex = arguments?.getInt("submitQuestionNumber") ?: 0
        val data = mutableMapOf<String, Any?>(
            "assignment_id" to assignment?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to arguments?.getInt("saveQuestionNumber")
        )
        getAnswer().forEachIndexed { index, (questionId, answer) ->
            data["answers[${firstIndex + index}][question_id]"] = questionId
            data["answers[${firstIndex + index}][answer]"] = answer
        }
        return data
    }
}
