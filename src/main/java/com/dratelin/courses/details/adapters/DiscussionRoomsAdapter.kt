/*
 * RecyclerView adapter for the course's discussion rooms, with rows bound to items taken from the
 * view model by position.
 */
package com.dratelin.courses.details.adapters

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.details.CourseDetailsViewModel
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBinding

class DiscussionRoomsAdapter(
        type: String,
        private val viewModel: CourseDetailsViewModel
) : CourseDetailsAdapter<DiscussionRoomsAdapter.ViewHolder>(type) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDiscussionRoomBinding.inflate(this.inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Unlike the other course adapters, the count ignores type, so every instance lists the same
     * rooms whatever type it was given.
     */
    override fun getItemsCount(): Int =
        viewModel.getDiscussionRoomsCount()

    inner class ViewHolder(
            binding: RowDiscussionRoomBinding
    ) : BaseBindingViewHolder(binding) {
        // Rows take no clicks here; bind only sets the room and flushes the binding at once, so a
        // recycled row shows the new room immediately.
        override fun bind(position: Int) {
            (viewDataBinding as RowDiscussionRoomBinding).discussionRoom = viewModel.getDiscussionRoomBy(position)

            viewDataBinding?.executePendingBindings()
        }
    }
}
