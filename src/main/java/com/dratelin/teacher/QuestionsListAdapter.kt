/*
 * Binds each row of the questions list to the question the view model holds at that position. The
 * count comes from the view model too, so whoever changes that data must then call
 * notifyDataSetChanged.
 */
package com.dratelin.teacher

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowQuestionsListBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The questions of an assignment; a click on a row's delete button reaches the item click
 * listener.
 */
class QuestionsListAdapter(
    private val viewModel: QuestionsListViewModel
) : BaseAdapter<QuestionsListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if the base adapter's inflater is still null.
        return ViewHolder(RowQuestionsListBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int = viewModel.getQuestionsCount()

    inner class ViewHolder(binding: RowQuestionsListBinding) : BaseBindingViewHolder(binding) {

        init {
            // Set once per holder; the clicked view is passed along so the listener can tell the
            // delete icon apart from other views.
            binding.imageViewRowQuestionsListDelete.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            getViewDataBinding<RowQuestionsListBinding>()?.apply {
                question = viewModel.getQuestion(position)
                // Runs the bindings at once rather than on the next frame, so a recycled row never
                // shows the previous question.
                executePendingBindings()
            }
        }
    }
}
