/*
 * Loads a date range of events, keeps them as the month's list and exposes a filtered list for
 * display. getUserEvents sets both lists on success; updateEvents then narrows events to one day,
 * or restores the whole month, without a new request.
 */
package com.dratelin.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.calendar.AcademicCalendarRepository
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The events of the month shown, and [events]: those of the selected day, or all of them.
 */
class AcademicCalendarViewModel(private val academicCalendarRepository: AcademicCalendarRepository) : BaseViewModel() {

    private var monthEvents: List<AcademicCalendarEvent?>? = null

    var events: List<AcademicCalendarEvent?>? = null
        private set

    fun getUserEvents(startDate: String, endDate: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        var isLoaded = false
        var loaded: List<AcademicCalendarEvent?>? = null
        val resource = try {
            val wrapper = academicCalendarRepository.getUserEvents(startDate, endDate)
            if (wrapper.success == true) {
                loaded = wrapper.data
                isLoaded = true
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // The request runs on IO, but the lists are written on the main thread just before the
        // result is emitted, so observers see the new events when they react.
        withContext(Dispatchers.Main.immediate) {
            // On failure, both lists keep what they had.
            if (isLoaded) {
                monthEvents = loaded
                events = loaded
            }
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    /**
     * Keeps the events that start on [day] (material-calendarview 1.4.3 counts months from 0);
     * no day keeps them all.
     */
    fun updateEvents(day: CalendarDay?) {
        events = if (day == null) {
            monthEvents
        } else {
            monthEvents?.filter {
                // Example: a CalendarDay with month 2 matches events whose startDateMonth is 3; a
                // null entry never matches.
                it?.startDateYear == day.year && it.startDateMonth == day.month + 1 && it.startDateDay == day.day
            }
        }
    }

    /**
     * A position outside the filtered list, or no list at all, gives null.
     */
    fun getEvent(position: Int): AcademicCalendarEvent? = events?.getOrNull(position)
}
