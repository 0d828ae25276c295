/*
 * Feeds a RecyclerView with school ambassador rows read directly from AdminHomeViewModel. The
 * adapter keeps no list of its own, so the count and each row come from the view model whenever
 * the RecyclerView asks.
 */
package com.dratelin.home.admin.schoolambassadors

import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowSchoolAmbassadorBinding

class AdminHomeSchoolAmbassadorsAdapter(private val viewModel: AdminHomeViewModel) :
    BaseAdapter<AdminHomeSchoolAmbassadorsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater comes from BaseAdapter and must be set before holders are created, because !!
        // throws if it is null.
        val binding = RowSchoolAmbassadorBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSchoolAmbassadorsCount()
    }

    inner class ViewHolder(binding: RowSchoolAmbassadorBinding) : BaseBindingViewHolder(binding) {

        private val imageViewContentStatisticIcon: ImageView =
            itemView.findViewById(R.id.image_view_row_content_statistic_icon)

        private val cardViewContentStatistic: CardView =
            itemView.findViewById(R.id.card_view_row_content_statistic)

        override fun bind(position: Int) {
            // Sets the row's schoolAmbassador variable to the view model's item at this position.
            // executePendingBindings applies it at once, so a recycled row does not briefly show
            // its previous item.
            getBinding<RowSchoolAmbassadorBinding>()?.schoolAmbassador = viewModel.getSchoolAmbassador(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
