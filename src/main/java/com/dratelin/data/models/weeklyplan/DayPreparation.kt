package com.dratelin.data.models.weeklyplan

/**
 * An entry of a day of the weekly plan, holding the preparation of one of the day's lectures.
 */
data class DayPreparation(
    val preparation: WeeklyPlanPreparation? = null
)
