/*
 * Shows one radio button per choice and keeps the picked choice's id in a field seeded from the
 * draft; the page answers from that field.
 */
package com.dratelin.assignments.solve.types

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowAnswerRadioButtonBinding

/**
 * A question answered by picking one of its choices; the answer is the choice's id.
 */
class MultipleChoiceFragment : BaseQuestionTypeFragment() {

    override val layoutId = R.layout.fragment_multiple_choice

    private var answer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        answer = getDraftAnswer(question?.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group_fragment_multiple_choice_answers)
        question?.choices.orEmpty().forEach { choice ->
            val row = RowAnswerRadioButtonBinding.inflate(layoutInflater, radioGroup, true)
            // Each inflated row gets its own id, as the radio group tells its buttons apart by id.
            row.root.id = View.generateViewId()
            // The row binds a copy marked selected when it is the stored answer, leaving the
            // question's own choices unchanged.
            row.choice = choice.copy(selected = choice.id == answer)
            row.executePendingBindings()
            row.rowAnswerRadioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) answer = choice.id
            }
        }
    }

    override fun getAnswer() = listOf(question?.id to answer)
}
