/*
 * Lists the semesters held by SwitchSemesterViewModel, reading the row count from the view model
 * on each call. Each bind gives the row its semester and the selected semester's id, both read at
 * bind time. It then applies them at once, so a recycled row shows the new values before it is
 * drawn.
 */
package com.dratelin.switchsemester

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.switchsemester.databinding.RowSwitchSemstersBinding

/**
 * The semesters, the selected one marked.
 */
class SwitchSemesterAdapter(private val viewModel: SwitchSemesterViewModel) :
    BaseAdapter<SwitchSemesterAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowSwitchSemstersBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getSemestersCount()

    inner class ViewHolder(binding: RowSwitchSemstersBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSwitchSemstersBinding
            binding.switchSemesterItem = viewModel.getSemester(position)
            binding.selectedSemesterId = viewModel.getSelectedSemesterId()
            binding.executePendingBindings()
        }
    }
}
