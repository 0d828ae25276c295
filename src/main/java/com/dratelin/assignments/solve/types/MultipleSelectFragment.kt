/*
 * Shows a check box per choice and keeps the ticked ids in a set that outlives the view, seeded
 * from the instance state or else the draft split on commas, and saved back as a list. getAnswer
 * rebuilds the comma-joined answer from that set in choice order.
 */
package com.dratelin.assignments.solve.types

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowAnswerCheckBoxBinding

/**
 * A question answered by ticking any of its choices; the answer is the ticked ids, comma-separated
 * in the order of the choices.
 */
class MultipleSelectFragment : BaseQuestionTypeFragment() {

    override val layoutId = R.layout.fragment_multiple_select

    private val selectedIds = mutableSetOf<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getStringArrayList(KEY_SELECTED_IDS) ?: getDraftAnswer(question?.id)?.split(SEPARATOR))?.let { selectedIds.addAll(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(KEY_SELECTED_IDS, ArrayList(selectedIds))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<LinearLayout>(R.id.linear_layout_fragment_multiple_select_answers)
        // The rows share one view id, so their saved states would overwrite one another.
        container.isSaveFromParentEnabled = false
        question?.choices.orEmpty().forEach { choice ->
            val row = RowAnswerCheckBoxBinding.inflate(layoutInflater, container, true)
            row.choice = choice.copy(selected = choice.id in selectedIds)
            row.executePendingBindings()
            // Ticking adds the choice's id and unticking removes it; the set ignores a repeated
            // add.
            row.rowAnswerCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectedIds.add(choice.id) else selectedIds.remove(choice.id)
            }
        }
    }

    override fun getAnswer(): List<Pair<String?, String?>> {
        // Order follows the choices, not the ticks: ticking c then a of choices a, b, c gives
        // "a,c"; ids in the set that match no choice are left out.
        val answer = question?.choices.orEmpty().filter { it.id in selectedIds }.joinToString(SEPARATOR) { it.id.orEmpty() }
        // Nothing ticked joins to an empty string, sent as null like an unanswered question.
        return listOf(question?.id to answer.ifEmpty { null })
    }

    companion object {
        private const val SEPARATOR = ","
        private const val KEY_SELECTED_IDS = "multiple_select_answer"
    }
}
