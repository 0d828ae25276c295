/*
 * Shows one data-bound row per question from the shared view model and marks one selected
 * position. Each bind passes the question, the adapter's selected position and the row's own
 * position into the binding, so the layout can compare them.
 */
package com.dratelin.assignments.solve

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowExamBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class QuestionsAdapter(
    private val viewModel: SolveAssignmentViewModel
) : BaseAdapter<QuestionsAdapter.ViewHolder>() {

    private var selectedPosition = 0

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowExamBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.questionCount
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Every row is rebound because the previously selected row is not tracked and also needs
        // redrawing.
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: RowExamBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowExamBinding).apply {
                question = viewModel.getQuestion(position)
                selectedPosition = this@QuestionsAdapter.selectedPosition
                this.position = position
            }
            // Applies the new values right away so that a recycled row does not show its old
            // question.
            viewDataBinding?.executePendingBindings()
        }
    }
}
