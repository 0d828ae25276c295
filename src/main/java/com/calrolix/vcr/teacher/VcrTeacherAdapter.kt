/*
 * RecyclerView adapter for the teacher side that inflates RowVcrBinding rows and reads both item
 * count and items from the shared VcrViewModel. Each bound row shows its VCR item, and a tap on
 * its "more" image is forwarded to onItemClicked.
 */
package com.calrolix.vcr.teacher

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.vcr.R
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrViewModel
import com.calrolix.vcr.databinding.RowVcrBinding
import com.dratelin.core.adapter.BaseBindingViewHolder

class VcrTeacherAdapter(
    private val viewModel: VcrViewModel
) : VcrAdapter<VcrTeacherAdapter.ViewHolder>() {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The inflater must already be set; otherwise the !! throws.
        val dataBinding = RowVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(dataBinding)
    }

    override fun getItemsCount(): Int {
        // The count comes from the view model, so the adapter keeps no list of its own.
        return viewModel.getVcrCount()
    }

    inner class ViewHolder(
        binding: RowVcrBinding
    ) : BaseBindingViewHolder(binding) {
        private val imageViewMore: ImageView? = itemView.findViewById(R.id.image_view_row_vcr_more)
        override fun bind(position: Int) {
            imageViewMore?.setOnClickListener {
                // Skips taps while the holder has no adapter position, such as during removal.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }
            (viewDataBinding as RowVcrBinding).vcrItem = viewModel.getVcr(position)
            // Applies the new item right away, so a recycled row does not draw its old content.
            viewDataBinding?.executePendingBindings()
        }
    }
}
