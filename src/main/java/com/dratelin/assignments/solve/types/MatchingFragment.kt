/*
 * Lists each left-hand item with a spinner of the question's choices and keeps each item's chosen
 * choice id in a map by item id that outlives the view. The map comes from the instance state or
 * else the drafts, is written back on save, and getAnswer reads it in item order; spinner
 * positions run one ahead of choice indexes because of the placeholder entry.
 */
package com.dratelin.assignments.solve.types

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowMatchingBinding

/**
 * A question of left-hand items (its sub-questions), each matched with one of its choices; each
 * item is answered with the id of its match.
 */
class MatchingFragment : BaseQuestionTypeFragment() {

    override val layoutId = R.layout.fragment_matching

    private val answers = mutableMapOf<String?, String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        question?.subQuestions?.allQuestions.orEmpty().forEach { answers[it.id] = savedInstanceState?.getString(answerKey(it.id)) ?: getDraftAnswer(it.id) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        answers.forEach { (id, answer) -> outState.putString(answerKey(id), answer) }
    }

    private fun answerKey(id: String?) = "matching_answer_$id"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<LinearLayout>(R.id.linear_layout_fragment_matching_items)
        // The rows share their view ids, so their saved states would overwrite one another.
        container.isSaveFromParentEnabled = false
        val choices = question?.choices.orEmpty()
        // The first entry stands for "not matched yet".
        val titles = listOf(getString(R.string.choose_match)) + choices.map { it.title.orEmpty() }
        question?.subQuestions?.allQuestions.orEmpty().forEach { item ->
            val row = RowMatchingBinding.inflate(layoutInflater, container, true)
            row.text = item.title
            row.executePendingBindings()
            row.spinnerRowMatchingChoices.apply {
                adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, titles)
                // The stored id is looked up among the choices and moved past the placeholder: the
                // third choice selects position 3, and an id not found gives -1 + 1 = 0, the
                // placeholder.
                setSelection(choices.indexOfFirst { it.id == answers[item.id] } + 1)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Position 0 maps to index -1, which getOrNull turns into null, so
                        // choosing the placeholder clears the item's answer.
                        answers[item.id] = choices.getOrNull(position - 1)?.id
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    /**
     * Items left on the placeholder answer null.
     */
    override fun getAnswer() = question?.subQuestions?.allQuestions.orEmpty().map { it.id to answers[it.id] }
}
