/*
 * Keeps a free-text answer in a field seeded from the saved draft, shows it in the text box and
 * updates it on each edit, so the page answers from the field even once the view is gone.
 */
package com.dratelin.assignments.solve.types

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.dratelin.assignments.R

/**
 * A question answered with free text.
 */
class EssayFragment : BaseQuestionTypeFragment() {

    override val layoutId = R.layout.fragment_essay

    private var answer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        answer = getDraftAnswer(question?.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EditText>(R.id.edit_text_fragment_essay_answer).apply {
            setText(answer)
            // Each edit replaces the stored answer; clearing the box leaves an empty string rather
            // than null.
            doAfterTextChanged { answer = it?.toString() }
        }
    }

    override fun getAnswer() = listOf(question?.id to answer)
}
