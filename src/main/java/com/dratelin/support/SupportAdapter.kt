/*
 * Supplies list rows whose count and contents are read from the view model on demand, so the
 * adapter stores no list of its own and each bound row shows the ticket at its position.
 */
package com.dratelin.support

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.support.databinding.RowSupportBinding

class SupportAdapter(
    private val viewModel: SupportViewModel
) : BasePagingAdapter<SupportAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater must already be set by the base adapter, or this throws.
        val binding = RowSupportBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSupportCount()
    }

    inner class ViewHolder(binding: RowSupportBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowSupportBinding).supportTickets = viewModel.getSupportTicket(position)
            // Applies the new ticket immediately rather than on the next frame, so a recycled row
            // never shows its previous ticket.
            viewDataBinding?.executePendingBindings()
        }

    }

}
