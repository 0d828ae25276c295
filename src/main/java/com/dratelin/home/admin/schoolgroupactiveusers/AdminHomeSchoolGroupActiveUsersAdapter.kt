/*
 * Serves as the list adapter for school group active users without keeping its own copy of the
 * rows. The item count and each row's user are read from AdminHomeViewModel by position whenever
 * they are needed. Rows are inflated through the generated data binding using the base adapter's
 * inflater.
 */
package com.dratelin.home.admin.schoolgroupactiveusers

import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowSchoolGroupActiveUserBinding

/**
 * An adapter to view the school group active users.
 *
 * @property viewModel the view model that provides the active users.
 */
class AdminHomeSchoolGroupActiveUsersAdapter(
    private val viewModel: AdminHomeViewModel
) : BaseAdapter<AdminHomeSchoolGroupActiveUsersAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The non-null assertion throws if the base adapter's inflater is still null when a holder
        // is requested.
        val binding = RowSchoolGroupActiveUserBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count is read from the view model on every call, so it reflects whatever the view model
     * holds at that moment.
     */
    override fun getItemsCount(): Int =
        viewModel.getSchoolGroupActiveUsersCount()

    /**
     * View holder for a school group active user row.
     */
    inner class ViewHolder(binding: RowSchoolGroupActiveUserBinding) :
        BaseBindingViewHolder(binding) {

        private var imageViewContentStatisticIcon: ImageView? =
            itemView.findViewById(R.id.image_view_row_content_statistic_icon)
        private var cardViewContentStatistic: CardView? =
            itemView.findViewById(R.id.card_view_row_content_statistic)

        override fun bind(position: Int) {
            (viewDataBinding as RowSchoolGroupActiveUserBinding).topScoresSchoolGroup =
                this@AdminHomeSchoolGroupActiveUsersAdapter.viewModel.getSchoolGroupActiveUser(
                    position
                )
            // Forces the binding to apply the new user now, so the row shows the right data before
            // it is drawn or recycled.
            viewDataBinding?.executePendingBindings()
        }
    }
}
