package com.dratelin.data.models.schedule

/**
 * A class's schedule on a day: the class's name and its lessons' time slots.
 */
data class Schedule(
    val title: String? = null,
    val slots: List<Slot>? = null
)
