/*
 * Shows the users held by ChatUsersViewModel as row_thread_group_user rows; the item count and
 * each row's user come from the view model by position.
 */
package com.dratelin.chat.users

import android.view.ViewGroup
import com.dratelin.chat.databinding.RowThreadGroupUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatUsersAdapter(
    private val viewModel: ChatUsersViewModel
) : BaseAdapter<ChatUsersAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowThreadGroupUserBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getUserCount()

    inner class ViewHolder(binding: RowThreadGroupUserBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowThreadGroupUserBinding).threadGroupUser = viewModel.getUser(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
