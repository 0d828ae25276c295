/*
 * Supplies the rows of the teacher's discussion list from the shared DiscussionsViewModel in the
 * same way as the student adapter, but keeps each row's "more" icon visible. A tap on that icon
 * passes the icon view and this holder to onItemClicked, so the click handling sees the icon, not
 * the whole row, as the clicked view.
 */
package com.dratelin.discussionrooms.teacher

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBinding

class TeacherDiscussionAdapter(private val viewModel: DiscussionsViewModel) :
    DiscussionsAdapter<TeacherDiscussionAdapter.ViewHolder>() {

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

        override fun bind(position: Int) {
            // The listener is set again on every bind, replacing the previous one. It checks
            // adapterPosition when the tap happens instead of capturing the bound position.
            imageViewMore?.setOnClickListener {
                // NO_POSITION means the holder was removed or is in the middle of a layout, so a
                // tap then is ignored instead of reporting a stale row.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }
            (viewDataBinding as RowDiscussionRoomBinding)
                .discussionRoom = viewModel.getDiscussionRoom(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
