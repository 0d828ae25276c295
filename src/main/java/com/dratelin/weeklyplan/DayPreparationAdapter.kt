package com.dratelin.weeklyplan

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.weeklyplan.databinding.RowPreparationBinding

/**
 * @param viewModel the view model to get needed data.
 * @param selectedDayPosition which day is selected and we need preparation.
 */
internal class DayPreparationAdapter(
    private val viewModel: WeeklyPlanViewModel,
    private val selectedDayPosition: Int
) : BaseAdapter<DayPreparationAdapter.ViewHolder>() {

    /**
     * Provide the ViewHolder.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws a NullPointerException when getInflater() returns null, so a row is never
        // built without an inflater.
        val inflater = getInflater()!!

        val binding = RowPreparationBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Get number of preparations.
     */
    override fun getItemsCount(): Int {
        // The count is fixed to the day chosen at construction; showing another day needs a new
        // adapter, which the fragment creates on each click.
        return viewModel.getWeekDayPreparationCount(selectedDayPosition)
    }

    /**
     * @param binding the row binding.
     */
    internal inner class ViewHolder(binding: RowPreparationBinding) : BaseBindingViewHolder(binding) {

        /**
         * Bind with the view to fill it with data.
         */
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowPreparationBinding
            // Here position indexes preparations within the selected day, not days of the week.
            binding.preparation = viewModel.getWeekDayPreparation(selectedDayPosition, position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
