/*
 * Supplies the course-details list with one row per VCR entry. Both the item count and each row's
 * data are read from CourseDetailsViewModel on demand, so the adapter keeps no list of its own.
 * Clicks on a row's "more" icon are passed to onItemClicked.
 */
package com.dratelin.courses.details.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import com.calrolix.vcr.R
import com.calrolix.vcr.databinding.RowVcrBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.details.CourseDetailsViewModel

class VcrAdapter(
    type: String,
    private val viewModel: CourseDetailsViewModel
) : CourseDetailsAdapter<VcrAdapter.ViewHolder>(type) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater!! call throws if the base adapter has not set inflater before the first row
        // is created.
        val binding = RowVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getVcrsCount()
    }

    inner class ViewHolder(binding: RowVcrBinding) : BaseBindingViewHolder(binding) {

        private val imageViewMore: ImageView? = itemView.findViewById(R.id.image_view_row_vcr_more)

        override fun bind(position: Int) {
            // Students and parents do not get the "more" icon on a row.
            if (viewModel.isStudent() || viewModel.isParentRole()) {
                imageViewMore?.visibility = View.GONE
            }

            imageViewMore?.setOnClickListener {
                // This skips clicks that arrive while the row has no adapter position, for example
                // during a removal animation.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }

            (viewDataBinding as RowVcrBinding).vcrItem = viewModel.getVcrBy(position)
            // Binding now, not on the next frame, stops a recycled row from briefly showing the
            // previous item's data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
