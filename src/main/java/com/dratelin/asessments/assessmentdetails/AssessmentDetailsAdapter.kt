/*
 * Shows an assessment's detail items from AssessmentDetailsViewModel in a RecyclerView, one
 * RowAssessmentDetailsBinding row each. The count and the items are read from the view model
 * whenever rows are bound.
 */
package com.dratelin.asessments.assessmentdetails

import android.view.ViewGroup
import com.dratelin.asessments.databinding.RowAssessmentDetailsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class AssessmentDetailsAdapter(
    private val viewModel: AssessmentDetailsViewModel
) : BasePagingAdapter<AssessmentDetailsAdapter.ViewHolder>() {

    /**
     * inflater comes from the base adapter and must be non-null when rows are created, or !!
     * throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAssessmentDetailsBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount() = viewModel.detailsCount

    inner class ViewHolder(binding: RowAssessmentDetailsBinding) : BaseBindingViewHolder(binding) {

        /**
         * A position outside the view model's list binds null. executePendingBindings applies the
         * value now, so a recycled row never shows its old item.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowAssessmentDetailsBinding).assessmentDetails = viewModel.getDetails(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
