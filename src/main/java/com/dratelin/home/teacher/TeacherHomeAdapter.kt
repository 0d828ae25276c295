/*
 * Fills a list of dashboard shortcut rows from TeacherHomeViewModel, reading the count and each
 * shortcut from the view model at bind time, so no copy of the data is kept. Each row inflates
 * RowDashboardShortcutBinding and binds the shortcut at its position.
 */
package com.dratelin.home.teacher

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDashboardShortcutBinding

class TeacherHomeAdapter(
    private val viewModel: TeacherHomeViewModel
) : BaseAdapter<TeacherHomeAdapter.ViewHolder>() {

    init {
        // Runs once, when the adapter is constructed, before any row is created.
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws a NullPointerException if inflater is still null; false leaves attaching the view
        // to the caller.
        val binding = RowDashboardShortcutBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // A count of zero shows an empty list.
        return viewModel.getShortcutCount()
    }

    inner class ViewHolder(
        binding: RowDashboardShortcutBinding
    ) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowDashboardShortcutBinding).shortcut = viewModel.getShortcut(position)
            // Applies the shortcut immediately rather than on the next frame, so recycled rows
            // never show stale data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
