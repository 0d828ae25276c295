package com.dratelin.data.repositories.calendar

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture

/**
 * The academic calendar's events and the teacher's events.
 */
interface AcademicCalendarRepository {

    suspend fun getUserEvents(startDate: String, endDate: String): BaseWrapper<List<AcademicCalendarEvent>>

    suspend fun getTeacherLectures(): BaseWrapper<List<TeacherLecture>>

    /**
     * Adds the event, or edits the one with [eventId]; dates are yyyy-MM-dd.
     */
    suspend fun saveEvent(
        eventId: String?,
        title: String,
        description: String?,
        startDate: String,
        endDate: String?,
        lectureId: String?
    ): BaseWrapper<AcademicCalendarEvent>
}
