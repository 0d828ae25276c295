package com.dratelin.schedule

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.schedule.databinding.RowScheduleBinding
import com.dratelin.schedule.slots.SlotsAdapter

/**
 * The schedules adapter which is used to display schedules list.
 *
 * @param viewModel   the view model of the schedule screen.
 * @param selectedDayPosition the user selected day position.
 *
 * @constructor Creates new instance from [SchedulesAdapter]
 */
internal class SchedulesAdapter(
    private val viewModel: ScheduleViewModel,
    private val selectedDayPosition: Int
) : BaseAdapter<SchedulesAdapter.ViewHolder>() {

    /**
     * Throws if inflater is null; rows are inflated unattached so the RecyclerView can lay them
     * out.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): SchedulesAdapter.ViewHolder {
        val binding = RowScheduleBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The day is fixed at construction, so showing another day needs a new adapter.
        return viewModel.getScheduleCountBy(selectedDayPosition)
    }

    /**
     * The view holder of the schedule list.
     *
     * @param binding the view data binding.
     */
    inner class ViewHolder(binding: RowScheduleBinding) : BaseBindingViewHolder(binding) {

        private val recyclerView: RecyclerView? =
            itemView.findViewById(R.id.recycler_view_row_schedule)

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowScheduleBinding
            binding.schedule = viewModel.getScheduleBy(selectedDayPosition, position)
            // Applies the schedule to the views now rather than on the next frame, before the
            // nested list is attached.
            viewDataBinding?.executePendingBindings()
            // A fresh adapter on every bind keeps a recycled row from showing the slots of the
            // schedule it held before.
            recyclerView?.adapter = SlotsAdapter(
                viewModel = viewModel,
                selectedDayPosition = selectedDayPosition,
                schedulePosition = position
            )
        }
    }
}
