/*
 * RecyclerView adapter for the attachment rows of one type, using the digital-library row layout.
 * The view model supplies the row count and each row's item, both chosen by type and position.
 * Only the like and rate areas take clicks, which go to onItemClicked with the holder. Each bound
 * item is also given a background color computed from its row position.
 */
package com.dratelin.courses.details.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.utils.android.getBackgroundColorBasedOn
import com.dratelin.courses.details.CourseDetailsViewModel
import com.dratelin.digitallibrary.R
import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBinding

class AttachmentsAdapter(
        type: String,
        private val viewModel: CourseDetailsViewModel
) : CourseDetailsAdapter<AttachmentsAdapter.ViewHolder>(type) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDigitalLibraryBinding.inflate(this.inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int =
        viewModel.getAttachmentsCountBy(type)

    inner class ViewHolder(
            binding: RowDigitalLibraryBinding
    ) : BaseBindingViewHolder(binding) {

        // Both views are nullable because findViewById returns null when the layout has no such
        // id.
        private val linearLayoutLike: View? = itemView
                .findViewById(R.id.linear_layout_row_digital_library_like)
        private val linearLayoutRate: View? = itemView
                .findViewById(R.id.linear_layout_row_digital_library_rate)

        override fun bind(position: Int) {
            linearLayoutLike?.setOnClickListener {
                // Clicks on a row being removed or awaiting layout have no valid position and are
                // ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }

            linearLayoutRate?.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }

            val binding = viewDataBinding as RowDigitalLibraryBinding
            binding.library = viewModel.getAttachmentBy(type, position)
            // The color is written onto the item object itself and depends only on the position,
            // so the same attachment bound at another position gets that position's color.
            binding.library?.backgroundColor = getBackgroundColorBasedOn(position)

            // Flushing the bindings now keeps a recycled row from briefly showing its previous
            // attachment.
            viewDataBinding?.executePendingBindings()
        }
    }
}
