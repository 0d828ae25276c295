/*
 * Supplies the shared calendar screen with a fragment-scoped view model from the injected factory
 * and an events adapter over it. It then adds two ways into addEventDirection. The add button
 * passes the add-event title and no event. A tapped row passes its own title and the event itself.
 */
package com.dratelin.calendar.teacher

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarEventsAdapter
import com.dratelin.calendar.AcademicCalendarFragment
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.AcademicCalendarViewModelFactory
import com.dratelin.calendar.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * The academic calendar as a teacher sees it: the add button opens a new event, and the teacher's
 * own events open for editing.
 */
class AcademicCalenderTeacherFragment : AcademicCalendarFragment() {

    @Inject
    lateinit var factory: AcademicCalendarViewModelFactory

    override val calenderViewModel: AcademicCalendarViewModel by lazy {
        ViewModelProvider(this, factory)[AcademicCalendarViewModel::class.java]
    }

    override val calenderAdapter: AcademicCalendarAdapter<*> by lazy { AcademicCalendarEventsAdapter(calenderViewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FloatingActionButton>(R.id.floating_action_button_fragment_calender_add).apply {
            // The add button is made visible here. A tap navigates with a null event, which is the
            // new-event case.
            visibility = View.VISIBLE
            setOnClickListener {
                findNavController().navigate(
                    AcademicCalenderTeacherFragmentDirections.addEventDirection(getString(R.string.title_add_event), null)
                )
            }
        }
    }

    override fun handleAdapterListeners() {
        calenderAdapter.setOnItemClickListener { _, position ->
            val event = calenderViewModel.getEvent(position)
            // The check canEdit == true is false for a null event, a false flag or a null flag, so
            // tapping any such row does nothing.
            if (event?.canEdit == true) {
                findNavController().navigate(AcademicCalenderTeacherFragmentDirections.addEventDirection(event.title, event))
            }
        }
    }
}
