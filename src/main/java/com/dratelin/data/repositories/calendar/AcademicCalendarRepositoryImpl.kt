/*
 * Serves the calendar contract from the remote calendar DAO. Reads pass through unchanged.
 * saveEvent is the one place with logic: it picks the DAO's add call or its edit call by whether
 * an event id is given, so callers use one method for both. Nothing is cached.
 */
package com.dratelin.data.repositories.calendar

import com.dratelin.data.daos.calendar.RemoteAcademicCalendarDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture

/**
 * An implementation of [AcademicCalendarRepository] on the server.
 */
internal class AcademicCalendarRepositoryImpl(
    private val remoteAcademicCalendarDao: RemoteAcademicCalendarDao
) : AcademicCalendarRepository {

    override suspend fun getUserEvents(startDate: String, endDate: String): BaseWrapper<List<AcademicCalendarEvent>> =
        remoteAcademicCalendarDao.getUserEvents(startDate, endDate)

    override suspend fun getTeacherLectures(): BaseWrapper<List<TeacherLecture>> =
        remoteAcademicCalendarDao.getTeacherLectures()

    override suspend fun saveEvent(
        eventId: String?,
        title: String,
        description: String?,
        startDate: String,
        endDate: String?,
        lectureId: String?
    ): BaseWrapper<AcademicCalendarEvent> = if (eventId == null) {
        // A null eventId means a new event. For example, saveEvent(null, title, ...) calls
        // addEvent with the remaining five values, so no id is sent.
        remoteAcademicCalendarDao.addEvent(title, description, startDate, endDate, lectureId)
    } else {
        // Any non-null id is treated as an existing event and passed unchecked to editEvent, along
        // with the same five values.
        remoteAcademicCalendarDao.editEvent(eventId, title, description, startDate, endDate, lectureId)
    }
}
