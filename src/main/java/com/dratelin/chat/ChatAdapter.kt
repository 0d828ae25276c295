/*
 * Lists chat threads, taking the count and each row's thread by position from the view model.
 */
package com.dratelin.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelin.chat.databinding.RowThreadBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatAdapter(
    private val viewModel: ChatViewModel
) : BaseAdapter<ChatAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if the base adapter's inflater is still null when a holder is created.
        val binding = RowThreadBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getThreadCount()
    }

    inner class ViewHolder(binding: RowThreadBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowThreadBinding).thread = viewModel.getThread(position)
            // Applies the thread now rather than at the next frame, so a recycled row doesn't draw
            // its old thread.
            viewDataBinding?.executePendingBindings()
        }
    }
}
