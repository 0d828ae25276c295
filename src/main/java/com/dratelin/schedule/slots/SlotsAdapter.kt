package com.dratelin.schedule.slots

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.schedule.ScheduleViewModel
import com.dratelin.schedule.databinding.RowScheduleSlotBinding

/**
 * The slots adapter which is used to display slots list.
 *
 * @param viewModel   the view model of the schedule screen.
 * @param selectedDayPosition the selected day position.
 * @param schedulePosition    the schedule position.
 *
 * @constructor Creates new instance from [SlotsAdapter]
 */
internal class SlotsAdapter(
    private val viewModel: ScheduleViewModel,
    private val selectedDayPosition: Int,
    private val schedulePosition: Int
) : BaseAdapter<SlotsAdapter.ViewHolder>() {

    /**
     * Configured once at construction, before any row is bound; each schedule row builds its own
     * instance.
     */
    init {
        disableAnimations()
        disableEmptyView()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): SlotsAdapter.ViewHolder {
        val binding = RowScheduleSlotBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // Both positions are fixed at construction, so this count covers one schedule of one day
        // only.
        return viewModel.getSlotCountBy(selectedDayPosition, schedulePosition)
    }

    /**
     * The view holder of the slots list.
     *
     * @param binding the view data binding.
     */
    inner class ViewHolder(binding: RowScheduleSlotBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowScheduleSlotBinding
            // Looked up by three positions, e.g. day 2, schedule 0, slot 3 gives the fourth slot
            // of that day's first schedule.
            binding.slot = viewModel.getSlotBy(
                selectedDayPosition = selectedDayPosition,
                schedulePosition = schedulePosition,
                slotPosition = position
            )
            viewDataBinding?.executePendingBindings()
        }
    }
}
