/*
 * Feeds the admin VCR list from the shared VcrViewModel. The row count and each row's item are
 * read from that model when the list asks for them, so rows show whatever the model holds at bind
 * time.
 */
package com.calrolix.vcr.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.calrolix.vcr.R
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrViewModel
import com.calrolix.vcr.databinding.RowVcrBinding
import com.dratelin.core.adapter.BaseBindingViewHolder

class VcrAdminAdapter(
    private val viewModel: VcrViewModel
) : VcrAdapter<VcrAdminAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if inflater is still null when a row is created.
        val binding: RowVcrBinding = RowVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun getItemsCount(): Int {
        return viewModel.getVcrCount()
    }

    inner class ViewHolder(binding: RowVcrBinding) :
        BaseBindingViewHolder(binding) {

        /**
         * Looked up once per holder. If the row layout has no view with this id, the value stays
         * null and no click handler is attached.
         */
        private val imageViewMore: ImageView? = itemView?.findViewById(R.id.image_view_row_vcr_more)

        override fun bind(position: Int) {
            // The listener is set again on every bind. The NO_POSITION check ignores taps on a row
            // that is being removed or has not been laid out yet.
            imageViewMore?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }
            val viewDataBinding: RowVcrBinding = viewDataBinding as RowVcrBinding
            viewDataBinding.vcrItem = viewModel.getVcr(position)
            // Applies the new item at once, so a recycled row never briefly shows the previous
            // item.
            viewDataBinding.executePendingBindings()
        }
    }

}
