/*
 * Shows one text box per blank, labelled with its sub-question's title, and keeps the answers in a
 * map by sub-question id that outlives the view. The map is seeded from the saved instance state,
 * else from the drafts; onSaveInstanceState writes it back under per-id keys, and getAnswer reads
 * it in sub-question order.
 */
package com.dratelin.assignments.solve.types

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowFillBlankBinding

/**
 * A question of blanks to fill in, one sub-question each; each blank is answered with text.
 */
class FillBlankFragment : BaseQuestionTypeFragment() {

    override val layoutId = R.layout.fragment_fill_blank

    private val answers = mutableMapOf<String?, String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved instance state wins over a draft, so edits made since the last draft survive a
        // recreation.
        question?.subQuestions?.allQuestions.orEmpty().forEach { answers[it.id] = savedInstanceState?.getString(answerKey(it.id)) ?: getDraftAnswer(it.id) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        answers.forEach { (id, answer) -> outState.putString(answerKey(id), answer) }
    }

    private fun answerKey(id: String?) = "fill_blank_answer_$id"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<LinearLayout>(R.id.linear_layout_fragment_fill_blank_blanks)
        // The rows share their view ids, so their saved states would overwrite one another.
        container.isSaveFromParentEnabled = false
        question?.subQuestions?.allQuestions.orEmpty().forEach { blank ->
            val row = RowFillBlankBinding.inflate(layoutInflater, container, true)
            row.text = blank.title
            row.executePendingBindings()
            row.editTextRowFillBlankAnswer.setText(answers[blank.id])
            row.editTextRowFillBlankAnswer.doAfterTextChanged { answers[blank.id] = it?.toString() }
        }
    }

    /**
     * Sub-question order fixes each blank's place among the submitted answers: with
     * submitQuestionNumber 4, the second blank becomes answers[5].
     */
    override fun getAnswer() = question?.subQuestions?.allQuestions.orEmpty().map { it.id to answers[it.id] }
}
