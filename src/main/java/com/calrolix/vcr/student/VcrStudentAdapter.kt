/*
 * Supplies student VCR rows to a list. The row count and each row's item come from VcrViewModel,
 * and each holder hides the row's "more" area when it is created.
 */
package com.calrolix.vcr.student

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.calrolix.vcr.R
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrViewModel
import com.calrolix.vcr.databinding.RowVcrBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.prefs.Prefs

class VcrStudentAdapter(private val viewModel: VcrViewModel, private val prefs: Prefs) : VcrAdapter<VcrStudentAdapter.ViewHolder>() {

    override fun getItemsCount(): Int {
        return viewModel.getVcrCount()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): VcrStudentAdapter.ViewHolder {
        // This relies on the inherited inflater being set before holders are created; if it is
        // null, the !! throws.
        val binding = RowVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowVcrBinding) : BaseBindingViewHolder(binding) {

        private val relativeLayoutMore = itemView.findViewById<RelativeLayout>(R.id.relative_layout_row_vcr_more)

        init {
            // Students have no "more" actions on a VCR row
            relativeLayoutMore?.visibility = View.GONE
        }

        override fun bind(position: Int) {
            (viewDataBinding as RowVcrBinding).vcrItem = viewModel.getVcr(position)
            // Applies the new vcrItem right away so a recycled row doesn't briefly show its
            // previous item.
            viewDataBinding?.executePendingBindings()
        }
    }
}
