/*
 * Holds the form state that outlives the fragment's view: the event being edited, if any, and the
 * picked dates and lecture. Both requests go through request, which runs the call on IO and emits
 * Loading(true), then Success or Error, then Loading(false).
 */
package com.dratelin.calendar.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.calendar.AcademicCalendarRepository
import kotlinx.coroutines.Dispatchers

/**
 * A new event, or the event being edited: its dates (yyyy-MM-dd) and lecture as picked, saving it.
 */
class AddEventViewModel(private val academicCalendarRepository: AcademicCalendarRepository) : BaseViewModel() {

    private var event: AcademicCalendarEvent? = null
    private var started = false

    var startDate: String? = null
    var endDate: String? = null
    var lecture: TeacherLecture? = null

    /**
     * Takes the dates and lecture of the event to edit, the first time only.
     */
    fun start(event: AcademicCalendarEvent?) {
        // Later calls are ignored, so returning to the view does not reset values picked since.
        if (started) {
            return
        }
        started = true
        this.event = event
        startDate = event?.startDate
        endDate = event?.endDate
        // A lecture is rebuilt from the event's id and name only when the event has a lecture id.
        lecture = event?.lectureId?.let { TeacherLecture(it, event.lectureName) }
    }

    fun getLectures(): LiveData<Resource> = request { academicCalendarRepository.getTeacherLectures() }

    fun saveEvent(title: String, description: String?): LiveData<Resource> = request {
        // A null event id saves a new event, an unset start date is sent as empty text, and a
        // blank description is sent as null.
        academicCalendarRepository.saveEvent(
            event?.id, title, description?.ifBlank { null }, startDate.orEmpty(), endDate, lecture?.id
        )
    }

    private fun request(call: suspend () -> BaseWrapper<*>): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = call()
            // A reply whose success flag is false or missing becomes a business error with its
            // message and code.
            if (wrapper.success == true) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
