package com.dratelin.data.models.support

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * A support ticket the user opened: its subject, message and status; the ticket's details also
 * hold its [comments].
 */
data class SupportTicket(
    @Json(name = "id") val ticketId: String? = null,
    @Json(name = "subject") val ticketTitle: String? = null,
    val message: String? = null,
    val status: String? = null,
    @TimeAgo val created: String? = null,
    val comments: List<SupportComment>? = null
)
