/*
 * Fills a list of upcoming VCR rows from StudentHomeViewModel, taking the count from getVcrCount
 * and each item from getVcr, which are read when rows are bound. Unlike the shortcut adapters, it
 * does not call disableAnimations.
 */
package com.dratelin.home.student

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDailyUpcomingVcrBinding

class StudentHomeVcrAdapter(
    private val viewModel: StudentHomeViewModel
) : BaseAdapter<StudentHomeVcrAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws a NullPointerException if inflater is null; false leaves attaching to the caller.
        val binding = RowDailyUpcomingVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getVcrCount()
    }

    inner class ViewHolder(
        binding: RowDailyUpcomingVcrBinding
    ) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowDailyUpcomingVcrBinding).vcrItem = viewModel.getVcr(position)
            // Pushes vcrItem into the views at once so recycled rows don't show the old item.
            viewDataBinding?.executePendingBindings()
        }
    }
}
