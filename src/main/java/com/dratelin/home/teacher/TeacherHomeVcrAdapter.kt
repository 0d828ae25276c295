/*
 * Feeds a list adapter from TeacherHomeViewModel: the row count is read straight from vcrCount,
 * and each holder binds the vcr at its position into a RowDailyUpcomingVcrBinding row.
 */
package com.dratelin.home.teacher

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDailyUpcomingVcrBinding

class TeacherHomeVcrAdapter(private val viewModel: TeacherHomeViewModel) :
    BaseAdapter<TeacherHomeVcrAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDailyUpcomingVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.vcrCount
    }

    inner class ViewHolder(binding: RowDailyUpcomingVcrBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowDailyUpcomingVcrBinding).vcrItem = viewModel.getVcr(position)
            // Applies the new vcrItem at once instead of on the next frame, so a recycled row
            // never shows the previous item's data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
