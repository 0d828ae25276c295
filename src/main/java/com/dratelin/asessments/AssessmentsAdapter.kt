/*
 * Feeds the assessments held by AssessmentsViewModel to a RecyclerView, one RowAssessmentBinding
 * row per item. The count and each item are read from the view model at bind time, so the adapter
 * keeps no copy.
 */
package com.dratelin.asessments

import android.view.ViewGroup
import com.dratelin.asessments.databinding.RowAssessmentBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class AssessmentsAdapter(
    private val viewModel: AssessmentsViewModel
) : BaseAdapter<AssessmentsAdapter.ViewHolder>() {

    /**
     * inflater comes from BaseAdapter and must be set by the time rows are created, or !! throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAssessmentBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount() = viewModel.assessmentsCount

    inner class ViewHolder(binding: RowAssessmentBinding) : BaseBindingViewHolder(binding) {

        /**
         * getAssessment can return null for a position no longer in the list, which leaves the
         * row's variable null. executePendingBindings writes the views now rather than on the next
         * frame, so a recycled row never shows its previous item.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowAssessmentBinding).assessments = viewModel.getAssessment(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
