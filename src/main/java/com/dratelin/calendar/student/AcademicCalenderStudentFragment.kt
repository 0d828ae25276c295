/*
 * Supplies the shared calendar screen with a view model built by the injected factory and scoped
 * to this fragment, plus an events adapter that reads from it. Both are lazy, so factory must be
 * injected before either is first read. handleAdapterListeners attaches nothing, so rows ignore
 * taps.
 */
package com.dratelin.calendar.student

import androidx.lifecycle.ViewModelProvider
import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarEventsAdapter
import com.dratelin.calendar.AcademicCalendarFragment
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.AcademicCalendarViewModelFactory
import javax.inject.Inject

/**
 * The academic calendar as a student sees it: the events, with nothing to add or edit.
 */
class AcademicCalenderStudentFragment : AcademicCalendarFragment() {

    @Inject
    lateinit var factory: AcademicCalendarViewModelFactory

    override val calenderViewModel: AcademicCalendarViewModel by lazy {
        ViewModelProvider(this, factory)[AcademicCalendarViewModel::class.java]
    }

    override val calenderAdapter: AcademicCalendarAdapter<*> by lazy { AcademicCalendarEventsAdapter(calenderViewModel) }

    override fun handleAdapterListeners() {
    }
}
