/*
 * Lists the users held by ChatBlockedUsersViewModel, reusing the group info user row. The count
 * and each row's user come from the view model.
 */
package com.dratelin.chat.blockusers

import android.view.ViewGroup
import android.widget.ImageButton
import com.dratelin.chat.R
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The blocked users; the row's button unblocks ([onUnblockClicked] with the row's position).
 */
class ChatBlockedUsersAdapter(
    private val viewModel: ChatBlockedUsersViewModel,
    private val onUnblockClicked: (Int) -> Unit
) : BaseAdapter<ChatBlockedUsersAdapter.ViewHolder>() {

    /**
     * The inflater!! call throws if the base adapter has no inflater yet.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowThreadGroupInfoUserBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getUserCount()

    inner class ViewHolder(binding: RowThreadGroupInfoUserBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowThreadGroupInfoUserBinding).threadGroupInfoUser = viewModel.getUser(position)
            // Binds now instead of on the next frame, so the row shows its user as soon as bind
            // returns.
            viewDataBinding?.executePendingBindings()
            // The listener reads adapterPosition at tap time, not the position bound here, so a
            // row that has moved reports its current place.
            itemView.findViewById<ImageButton>(R.id.text_view_row_thread_group_info_delete)
                .setOnClickListener { onUnblockClicked(adapterPosition) }
        }
    }
}
