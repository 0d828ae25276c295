/*
 * Pages discussion comments into RecyclerView rows whose count and data are read from
 * DiscussionCommentsViewModel rather than from a list held here. Each row binds its comment and
 * the view model's settings through data binding. It hides the approval marker for guardian and
 * student roles, and shows the more icon only to the comment's creator or to teachers and teacher
 * supervisors. Taps on the more and error icons go to the base adapter's onItemClicked.
 */
package com.dratelin.discussionrooms.comments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBinding

class DiscussionCommentsAdapter(
    private val activity: Activity,
    private val viewModel: DiscussionCommentsViewModel,
    private val prefs: Prefs
) :
    BasePagingAdapter<DiscussionCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDiscussionCommentBinding.inflate(getInflater()!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The count is read live from the view model, which owns the comment data; the adapter
        // keeps no copy.
        return viewModel.commentCount
    }

    inner class ViewHolder(binding: RowDiscussionCommentBinding) :
        BaseBindingViewHolder(binding) {
        private val imageViewError =
            itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_error)
        private val imageViewMore =
            itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_more)
        private val imageViewApproved =
            itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_approved)
        private val textViewApproved =
            itemView.findViewById<TextView>(R.id.text_view_row_discussion_comment_approved)

        /**
         * Runs once per holder at creation rather than in bind, and bind never restores these
         * views, so they stay hidden for every row the holder later shows.
         */
        init {
            if (viewModel.settings.userRole == UserRole.GUARDIAN ||
                viewModel.settings.userRole == UserRole.STUDENT
            ) {
                imageViewApproved?.visibility = View.GONE
                textViewApproved?.visibility = View.GONE
            }
        }

        override fun bind(position: Int) {
            imageViewMore?.setOnClickListener {
                // Ignores taps on a row that is being removed or not yet laid out, when
                // adapterPosition is NO_POSITION.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    this@DiscussionCommentsAdapter.onItemClicked(it, this)
                }
            }
            imageViewError?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    this@DiscussionCommentsAdapter.onItemClicked(it, this)
                }
            }
            val binding = viewDataBinding as RowDiscussionCommentBinding
            binding.comment = viewModel.getComment(position)
            binding.pref = viewModel.settings
            viewDataBinding?.executePendingBindings()
            val comment = viewModel.getComment(position)

            // creatorId is turned into a string to compare with the stored user id; a null comment
            // gives "null", so then only the teacher roles see the icon. Both branches set
            // visibility because recycled holders would otherwise keep the previous row's state.
            if (comment?.creatorId.toString() == prefs.userId ||
                prefs.userRole == UserRole.TEACHER ||
                prefs.userRole == UserRole.TEACHER_SUPERVISOR
            ) {
                imageViewMore?.visibility = View.VISIBLE
            } else imageViewMore?.visibility = View.GONE
        }


    }

}
