package com.dratelin.weeklyplan

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseSingleSelectionAdapter
import com.dratelin.weeklyplan.databinding.RowWeekDayBinding

/**
 * @param viewModel the view model to get data needed.
 */
internal class WeekDaysAdapter(private val viewModel: WeeklyPlanViewModel) :
    BaseSingleSelectionAdapter<WeekDaysAdapter.ViewHolder>() {

    /**
     * The position of the selected day.
     */
    override var selectedPosition = 0

    /**
     * Return the viewHolder for the adapter.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = getInflater()!!

        val binding = RowWeekDayBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Get the item count.
     */
    override fun getItemsCount(): Int {
        // Read from the view model on every call, so the count follows whichever week was loaded
        // last.
        return viewModel.getWeekDaysCount()
    }

    /**
     * @param binding the binding of the row.
     */
    internal inner class ViewHolder(binding: RowWeekDayBinding) : BaseBindingViewHolder(binding) {

        /**
         * Bind with the views to fill it with data.
         */
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowWeekDayBinding
            // Each row gets both the selected and its own position so the layout can decide the
            // highlight; rows change only when rebound.
            binding.selectedPosition = selectedPosition
            binding.currentPosition = position
            val weekDay = viewModel.getWeekDay(position)
            // getWeekDay may return null, in which case the row text is set to null instead of
            // failing.
            binding.text = weekDay?.weekDay
            viewDataBinding?.executePendingBindings()
        }
    }
}
