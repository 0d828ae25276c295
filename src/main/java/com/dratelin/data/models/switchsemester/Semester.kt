package com.dratelin.data.models.switchsemester

/**
 * A semester of the user's school: the token the app sends to work in it, and whether it is the
 * school's current one.
 */
data class Semester(
    val id: String? = null,
    val title: String? = null,
    val token: String? = null,
    val current: Boolean? = null
)
