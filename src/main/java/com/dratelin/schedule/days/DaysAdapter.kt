package com.dratelin.schedule.days

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseSingleSelectionAdapter
import com.dratelin.schedule.ScheduleViewModel
import com.dratelin.schedule.databinding.RowScheduleWeekDayBinding

/**
 * The days adapter which is used to display days list.
 *
 * @param viewModel   the view model of the schedule screen.
 *
 * @constructor Creates new instance from [DaysAdapter]
 */
internal class DaysAdapter(
    private val viewModel: ScheduleViewModel
) : BaseSingleSelectionAdapter<DaysAdapter.ViewHolder>() {

    /**
     * The first day is selected until this is reassigned.
     */
    override var selectedPosition: Int = 0

    override fun getViewHolder(parent: ViewGroup, viewType: Int): DaysAdapter.ViewHolder {
        val binding = RowScheduleWeekDayBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getDaysCount()
    }

    /**
     * The view holder of the days list.
     *
     * @param binding the view data binding.
     */
    inner class ViewHolder(binding: RowScheduleWeekDayBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowScheduleWeekDayBinding
            // Rows compare both positions themselves, so after the selection changes they keep the
            // old highlight until they are rebound.
            binding.selectedPosition = selectedPosition
            binding.currentPosition = position
            // Position indexes the view model's day list directly.
            binding.text = viewModel.getDay(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
