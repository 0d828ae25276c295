package com.dratelin.data.models.weeklyplan

/**
 * A week of the weekly plan: its title (the month it falls in) and its school days.
 */
data class WeeklyPlanWrapper(
    val title: String? = null,
    val plans: List<WeeklyPlan>? = null
)
