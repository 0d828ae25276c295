/*
 * Shows notifications in a paging list. The row count and each row's item come from the view model
 * by position, and each row is bound immediately.
 */
package com.dratelin.notification

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.notification.databinding.RowNotificationListBinding
import com.dratelin.notification.databinding.RowNotificationListBindingImpl

class NotificationListAdapter(
    private val viewModel: NotificationListViewModel
) : BasePagingAdapter<NotificationListAdapter.ViewHolder>() {

    /**
     * Bound without DataBindingUtil, which finds no mapper for this module's layouts until every
     * module its mapper lists is built.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RowNotificationListBindingImpl(
            DataBindingUtil.getDefaultComponent(),
            inflater!!.inflate(R.layout.row_notification_list, parent, false)
        )
    )

    /**
     * Asks the view model on each call, so the count follows whatever it currently holds.
     */
    override fun getItemsCount(): Int = viewModel.getNotificationsCount()

    /**
     * The binding goes to BaseBindingViewHolder and is read back through viewDataBinding, cast to
     * the row's binding type.
     */
    inner class ViewHolder(binding: RowNotificationListBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowNotificationListBinding).notification = viewModel.getNotification(position)
            // Applies the new notification now rather than on the next frame, so a recycled row
            // does not briefly show its previous item.
            viewDataBinding?.executePendingBindings()
        }
    }
}
