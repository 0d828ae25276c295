/*
 * Two adapter layers over AcademicCalendarViewModel: the base counts rows from the view model's
 * current events, and the subclass binds each row to the event at its position. The count reads
 * events on every call, so a change made by updateEvents shows up once the adapter is redrawn.
 */
package com.dratelin.calendar

import android.view.ViewGroup
import com.dratelin.calendar.databinding.RowAcademicCalendarEventBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * A list of the calendar's events shown ([AcademicCalendarViewModel.events]).
 */
abstract class AcademicCalendarAdapter<VH : BaseBindingViewHolder>(
    protected val viewModel: AcademicCalendarViewModel
) : BaseAdapter<VH>() {

    /**
     * Events that are not loaded yet count as zero rows.
     */
    override fun getItemsCount(): Int = viewModel.events?.size ?: 0
}

/**
 * The events as rows of their title, dates, lecture and description.
 */
class AcademicCalendarEventsAdapter(viewModel: AcademicCalendarViewModel) :
    AcademicCalendarAdapter<AcademicCalendarEventsAdapter.ViewHolder>(viewModel) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAcademicCalendarEventBinding.inflate(inflater!!, parent, false))

    inner class ViewHolder(binding: RowAcademicCalendarEventBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowAcademicCalendarEventBinding).event = viewModel.getEvent(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
