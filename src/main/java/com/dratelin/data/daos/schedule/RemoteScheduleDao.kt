/*
 * A single Retrofit GET with no parameters; the days come back as a list inside a BaseWrapper.
 */
package com.dratelin.data.daos.schedule

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.ScheduleDay
import retrofit2.http.GET

/**
 * The signed-in user's week schedule.
 */
interface RemoteScheduleDao {

    @GET("schedule")
    suspend fun getSchedule(): BaseWrapper<List<ScheduleDay>>
}
