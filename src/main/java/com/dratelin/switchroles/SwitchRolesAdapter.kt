/*
 * Lists the roles held by SwitchRolesViewModel. Each bind hands the row its role and the current
 * role read from prefs, so after the fragment's notifyDataSetChanged every row re-checks which
 * role is current. getRole throws for a position outside the list, so positions must stay within
 * getRolesCount.
 */
package com.dratelin.switchroles

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.switchroles.databinding.RowSwitchRolesBinding

/**
 * The user's roles, the current one marked.
 */
class SwitchRolesAdapter(private val viewModel: SwitchRolesViewModel) : BaseAdapter<SwitchRolesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowSwitchRolesBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getRolesCount()

    inner class ViewHolder(binding: RowSwitchRolesBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSwitchRolesBinding
            binding.switchRolesItem = viewModel.getRole(position)
            binding.currentRole = viewModel.getCurrentRole()
            binding.executePendingBindings()
        }
    }
}
