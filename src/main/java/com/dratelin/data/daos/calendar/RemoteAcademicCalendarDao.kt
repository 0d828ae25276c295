/*
 * Retrofit suspend calls for the academic calendar. Events are read for a date range; a teacher's
 * lectures are fetched so an event can be linked to one; events are added or edited by form post,
 * and each write returns the stored event.
 */
package com.dratelin.data.daos.calendar

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The academic calendar: the events between two dates (yyyy-MM-dd) that the user may see, the
 * teacher's lectures an event can be shared with, adding and editing an event.
 */
interface RemoteAcademicCalendarDao {

    /**
     * Both dates are required query parameters.
     */
    @GET("academic-calendar/events")
    suspend fun getUserEvents(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): BaseWrapper<List<AcademicCalendarEvent>>

    @GET("academic-calendar/lectures")
    suspend fun getTeacherLectures(): BaseWrapper<List<TeacherLecture>>

    /**
     * Title and start date are required; a null description, end date or lecture id is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("academic-calendar/events")
    suspend fun addEvent(
        @Field("title") title: String,
        @Field("description") description: String?,
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String?,
        @Field("lecture_id") lectureId: String?
    ): BaseWrapper<AcademicCalendarEvent>

    /**
     * Uses POST, not PUT, with the event id in the path and the same fields as adding.
     */
    @FormUrlEncoded
    @POST("academic-calendar/events/{event_id}")
    suspend fun editEvent(
        @Path("event_id") eventId: String,
        @Field("title") title: String,
        @Field("description") description: String?,
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String?,
        @Field("lecture_id") lectureId: String?
    ): BaseWrapper<AcademicCalendarEvent>
}
