package com.dratelin.data.models.schedule

/**
 * A school day of the schedule with the schedules (one a class) that have lessons on it.
 */
data class ScheduleDay(
    val day: String? = null,
    val schedules: List<Schedule>? = null
)
