/*
 * Keeps the answer "true" or "false" in a field seeded from the draft, checks the matching radio
 * button, and updates the field on each change.
 */
package com.dratelin.assignments.solve.types

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.dratelin.assignments.R

/**
 * A statement answered "true" or "false".
 */
class TrueFalseFragment : BaseQuestionTypeFragment() {

    override val layoutId = R.layout.fragment_true_false

    private var answer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        answer = getDraftAnswer(question?.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RadioGroup>(R.id.radio_group_fragment_true_false).apply {
            // A draft holding anything else leaves both buttons unchecked.
            when (answer) {
                TRUE -> check(R.id.radio_button_fragment_true_false_true)
                FALSE -> check(R.id.radio_button_fragment_true_false_false)
            }
            // The listener is set after the initial check, so restoring the draft does not pass
            // through it; any id other than the true button stores "false".
            setOnCheckedChangeListener { _, checkedId ->
                answer = if (checkedId == R.id.radio_button_fragment_true_false_true) TRUE else FALSE
            }
        }
    }

    override fun getAnswer() = listOf(question?.id to answer)

    companion object {
        private const val TRUE = "true"
        private const val FALSE = "false"
    }
}
