/*
 * Shows one row per announcement. The count and each row's item are read from the view model at
 * bind time, so rows follow its current list.
 */
package com.dratelin.announcements

import android.view.ViewGroup
import com.dratelin.announcements.databinding.RowAnnouncementsBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class AnnouncementsAdapter(
    private val viewModel: AnnouncementsViewModel
) : BaseAdapter<AnnouncementsAdapter.ViewHolder>() {

    /**
     * The `!!` throws if `inflater` is still null at this point.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAnnouncementsBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getAnnouncementsCount()

    inner class ViewHolder(binding: RowAnnouncementsBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowAnnouncementsBinding).announcemetItem = viewModel.getAnnouncement(position)
            // Applies the new item immediately, so a recycled row doesn't briefly show its
            // previous announcement.
            viewDataBinding?.executePendingBindings()
        }
    }
}
