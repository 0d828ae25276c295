/*
 * Binds each row of a conversation to the message at the same position in ChatMessagesViewModel,
 * so the row count and content follow that view model's list.
 */
package com.dratelin.chat.chatmessages

import android.view.ViewGroup
import com.dratelin.chat.databinding.RowMessageBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatMessagesAdapter(
    private val viewModel: ChatMessagesViewModel
) : BaseAdapter<ChatMessagesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowMessageBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getMessageCount()

    inner class ViewHolder(binding: RowMessageBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowMessageBinding).message = viewModel.getMessage(position)
            // Applies the new message at once, so a recycled row is not drawn with its old
            // message.
            viewDataBinding?.executePendingBindings()
        }
    }
}
