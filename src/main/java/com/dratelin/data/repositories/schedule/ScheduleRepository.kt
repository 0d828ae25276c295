package com.dratelin.data.repositories.schedule

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.ScheduleDay

/**
 * The week schedule: the classes of a student, the lessons of a teacher.
 */
interface ScheduleRepository {

    suspend fun getSchedule(): BaseWrapper<List<ScheduleDay>>
}
