package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.Json

/**
 * A school day of the weekly plan: its name, its date (yyyy-MM-dd) and the day's preparations.
 */
data class WeeklyPlan(
    @Json(name = "week_day") val weekDay: String? = null,
    @Json(name = "day_date") val dayDate: String? = null,
    val preparations: List<DayPreparation>? = null
)
