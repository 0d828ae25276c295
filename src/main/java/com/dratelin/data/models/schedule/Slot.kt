package com.dratelin.data.models.schedule

/**
 * A lesson of a schedule: its course, teacher and time (HH:mm to HH:mm).
 */
data class Slot(
    val title: String? = null,
    val teacher: String? = null,
    val from: String? = null,
    val to: String? = null
)
