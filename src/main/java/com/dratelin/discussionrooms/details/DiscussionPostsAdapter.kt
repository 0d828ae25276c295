/*
 * Feeds the room's posts from DiscussionRoomDetailsViewModel into a list. The row count is the
 * view model's post count, and each row binds the post at its position.
 */
package com.dratelin.discussionrooms.details

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBinding

class DiscussionPostsAdapter(
    private val viewModel: DiscussionRoomDetailsViewModel
) : BaseAdapter<DiscussionPostsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowDiscussionPostBinding.inflate(getInflater()!!, parent, false))

    override fun getItemsCount() = viewModel.postCount

    inner class ViewHolder(binding: RowDiscussionPostBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowDiscussionPostBinding).discussionPost = viewModel.getPost(position)
            // Applies the new post at once, so a reused row never shows its old post for a frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
