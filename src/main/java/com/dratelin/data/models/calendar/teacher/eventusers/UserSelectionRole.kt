package com.dratelin.data.models.calendar.teacher.eventusers

import com.dratelin.data.models.user.User
import com.squareup.moshi.JsonClass

/**
 * A role and its users, to invite to an event.
 */
@JsonClass(generateAdapter = true)
data class UserSelectionRole(
    val id: String? = null,
    val title: String? = null,
    val user: List<User?>? = null
)
