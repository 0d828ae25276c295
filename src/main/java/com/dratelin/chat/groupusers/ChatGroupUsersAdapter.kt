/*
 * Renders the view model's group users as data-bound rows, each row's user looked up by position,
 * with row clicks forwarded to the base adapter's listener.
 */
package com.dratelin.chat.groupusers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelin.chat.databinding.RowThreadGroupUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatGroupUsersAdapter(
    private val viewModel: ChatGroupUsersViewModel
) : BaseAdapter<ChatGroupUsersAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws if the base adapter has no inflater yet.
        val inflater: LayoutInflater = inflater!!
        val binding = RowThreadGroupUserBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getUserCount()
    }

    inner class ViewHolder(binding: RowThreadGroupUserBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowThreadGroupUserBinding).threadGroupUser = viewModel.getUser(position)
            // Applies the new user at once so a recycled row does not briefly show the previous
            // user.
            viewDataBinding?.executePendingBindings()

            itemView.setOnClickListener {
                // Reads the position at click time rather than the position used at bind time.
                onItemClickListener?.invoke(it, adapterPosition)
            }
        }
    }
}
