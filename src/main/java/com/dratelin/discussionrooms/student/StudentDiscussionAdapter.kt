/*
 * Supplies the rows of the student's discussion room list. Each holder inflates a
 * RowDiscussionRoomBinding, and the row count and each row's room come from the shared
 * DiscussionsViewModel. The row's "more" icon is hidden so students get no per-row actions, and
 * each bind hands the room to the data binding and applies it at once.
 */
package com.dratelin.discussionrooms.student

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBinding

class StudentDiscussionAdapter(private val viewModel: DiscussionsViewModel) :
    DiscussionsAdapter<StudentDiscussionAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowDiscussionRoomBinding.inflate(getInflater()!!, parent, false)
        )
    }

    override fun getItemsCount(): Int {
        return viewModel.discussionRoomCount
    }

    inner class ViewHolder(binding: RowDiscussionRoomBinding) : BaseBindingViewHolder(binding) {

        private var imageViewMore: ImageView? =
            itemView.findViewById(R.id.image_view_row_discussion_room_more)

        init {
            // This runs once in init rather than in bind; a holder made by this adapter keeps its
            // hidden icon when it is recycled.
            imageViewMore?.visibility = View.GONE
        }

        override fun bind(position: Int) {
            (viewDataBinding as RowDiscussionRoomBinding)
                .discussionRoom = viewModel.getDiscussionRoom(position)
            // Applies the binding now, so the row shows the new room before RecyclerView measures
            // it rather than on a later frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
