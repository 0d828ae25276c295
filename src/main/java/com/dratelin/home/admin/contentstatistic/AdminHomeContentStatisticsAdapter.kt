package com.dratelin.home.admin.contentstatistic

import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowContentStatisticsBinding

/**
 * A class that represents the adapter of the admin home content statistics.
 *
 * @property viewModel The view model of the UI controller.
 */
class AdminHomeContentStatisticsAdapter(
    private val viewModel: AdminHomeViewModel
) : BaseAdapter<AdminHomeContentStatisticsAdapter.ViewHolder>() {

    override fun getItemsCount(): Int {
        // The count is read from the view model on each call, so the adapter holds no copy of the
        // data.
        return viewModel.getContentStatisticsCount()
    }

    /**
     *
     * Get the VH of the adapter.
     *
     *
     * @param parent the parent ViewGroup.
     * @param viewType the view type.
     * @return the view holder.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Throws if BaseAdapter has not set inflater by the time the first holder is created.
        val binding =
            RowContentStatisticsBinding.inflate(requireNotNull(inflater), parent, false)
        return ViewHolder(binding)
    }

    /**
     *
     * A class that represents the view holder for the admin home content statistics adapter.
     *
     *
     * @constructor
     *
     * @param binding the binding of the row.
     */
    inner class ViewHolder(binding: RowContentStatisticsBinding) : BaseBindingViewHolder(binding) {

        private var imageViewContentStatisticIcon: ImageView =
            itemView.findViewById(R.id.image_view_row_content_statistic_icon)

        private var cardViewContentStatistic: CardView =
            itemView.findViewById(R.id.card_view_row_content_statistic)

        /**
         * Called to bind the view with the adapter.
         *
         * @param position The position of the item.
         */
        override fun bind(position: Int) {
            // The holder is only ever built with a RowContentStatisticsBinding, so this cast
            // holds.
            val rowBinding = viewDataBinding as RowContentStatisticsBinding
            rowBinding.statistics = viewModel.getContentStatistic(position)
            // Applies the new statistic now instead of on the next frame, so a recycled row never
            // shows its previous item while scrolling.
            rowBinding.executePendingBindings()
        }
    }
}
