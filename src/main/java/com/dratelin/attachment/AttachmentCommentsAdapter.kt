/*
 * Renders the attachment comments list without holding its own data: the row count and each row's
 * comment come from the shared AttachmentDetailsViewModel by position. Each row binds its comment
 * through data binding and sends taps on its error icon back to the view model as a retry.
 */
package com.dratelin.attachment

import android.view.ViewGroup
import android.widget.ImageView
import com.dratelin.attachment.databinding.RowAttachmentCommentBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class AttachmentCommentsAdapter(
    private val viewModel: AttachmentDetailsViewModel
) : BaseAdapter<AttachmentCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater must already be set by BaseAdapter when this runs, or the !! throws.
        val binding = RowAttachmentCommentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getCommentCount()
    }

    inner class ViewHolder(binding: RowAttachmentCommentBinding) : BaseBindingViewHolder(binding) {

        private val imageViewError = itemView.findViewById<ImageView>(R.id.image_view_row_attachment_comment_error)

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowAttachmentCommentBinding

            binding.comment = viewModel.getComment(position)
            binding.executePendingBindings()

            // The position is read when the icon is tapped, so the retry targets the row's current
            // position even if items moved after binding. The safe call skips rows whose layout
            // has no error icon.
            imageViewError?.setOnClickListener {
                viewModel.retryComment(adapterPosition)
            }
        }
    }
}
