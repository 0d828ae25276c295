/*
 * Shows the view model's report cards as rows. The count and each row's item are both read from
 * ReportCardsViewModel, so after a load the fragment has to notify the adapter for the rows to
 * change.
 */
package com.dratelin.reportcards

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.reportcards.databinding.RowReportCardsBinding

class ReportCardsAdapter(
    private val viewModel: ReportCardsViewModel
) : BaseAdapter<ReportCardsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowReportCardsBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount() = viewModel.reportCardsCount

    inner class ViewHolder(binding: RowReportCardsBinding) : BaseBindingViewHolder(binding) {

        /**
         * A position past the list binds null, which leaves the row's title and date blank.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowReportCardsBinding).reportCardItem = viewModel.getReportCard(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
