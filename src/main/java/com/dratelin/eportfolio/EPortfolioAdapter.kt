/*
 * Adapts a paged list whose data lives in EPortfolioViewModel: it keeps no list of its own and
 * asks the view model for the count and for each item by position. Each bind sets a background
 * colour based on the position, wires the row's "more" icon to the base adapter's click callback,
 * and pushes the item and settings into the row binding.
 */
package com.dratelin.eportfolio

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.utils.android.getBackgroundColorBasedOn
import com.dratelin.eportfolio.databinding.RowEPortfolioBinding

class EPortfolioAdapter(private val viewModel: EPortfolioViewModel) :
    BasePagingAdapter<EPortfolioAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowEPortfolioBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getEPortfoliosCount()
    }

    inner class ViewHolder(binding: RowEPortfolioBinding) : BaseBindingViewHolder(binding) {

        private val imageViewMore: ImageView? =
            itemView.findViewById(R.id.image_view_row_eport_more)

        private val mainImageView: ImageView? =
            itemView.findViewById(R.id.imageViewRowEPortfolioImage)

        override fun bind(position: Int) {

            mainImageView?.background =
                context?.getDrawable(getBackgroundColorBasedOn(position)?.resId ?: 0)

            imageViewMore?.setOnClickListener {
                // Reads the position when the click happens, not at bind time, because a row bound
                // earlier may have moved after an item was removed.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(it, adapterPosition)
                }
            }

            val binding = viewDataBinding as RowEPortfolioBinding
            binding.ePortfolio = viewModel.getEPortfolio(position)
            // Stores the colour on the item itself, so the fragment's details navigation later
            // reads the same colour the row shows.
            binding.ePortfolio?.backgroundColor = getBackgroundColorBasedOn(position)
            binding.prefs = viewModel.getSettings()
            // Flushes the binding now, so a recycled row never shows the previous item's values
            // for a frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
