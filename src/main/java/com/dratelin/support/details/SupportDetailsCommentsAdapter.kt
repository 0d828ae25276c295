/*
 * Binds one row per support comment, reading each comment and the row count from the shared
 * SupportDetailsViewModel. Tapping a row's download area opens a CustomAlertDialog over the
 * activity that lists that comment's attachment URLs. Clicks on the error image go to an
 * ImageErrorClickListener that is given the holder.
 */
package com.dratelin.support.details

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.support.R
import com.dratelin.support.databinding.RowSupportCommentBinding
import com.dratelin.support.dialog.CustomAlertDialog

class SupportDetailsCommentsAdapter(
    private val activity: Activity,
    private val viewModel: SupportDetailsViewModel
) :
    BaseAdapter<SupportDetailsCommentsAdapter.ViewHolder>() {

    inner class ViewHolder(binding: RowSupportCommentBinding) : BaseBindingViewHolder(binding) {

        private val imageViewError: ImageView? =
            itemView.findViewById(R.id.image_view_row_support_comment_error)

        private val linearLayoutDownload: LinearLayout? =
            itemView.findViewById(R.id.linear_layout_row_support_download)

        public override fun bind(position: Int) {
            (viewDataBinding as RowSupportCommentBinding).comment = viewModel.getComment(position)
            // Applies the new comment at once rather than on the next frame, so a recycled row
            // never shows the previous comment's values.
            viewDataBinding?.executePendingBindings()

            imageViewError?.setOnClickListener(ImageErrorClickListener(this))
            // The listener is replaced on every bind, so the position it captures always matches
            // the comment the recycled row currently shows.
            linearLayoutDownload?.setOnClickListener {
                CustomAlertDialog(activity, viewModel.getCommentAttachmentList(position)!!).apply {
                    setTitle(this@SupportDetailsCommentsAdapter.context!!.getString(R.string.download_attachment))
                }.show()
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = RowSupportCommentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {

        return viewModel.getCommentCount()
    }
}
