package com.dratelin.data.models.notification

import com.dratelin.data.moshi.timeago.TimeAgo

/**
 * A notification sent to the user; [seen] tells whether it had been seen before this list.
 */
data class Notification(
    val id: String? = null,
    val uuid: String? = null,
    val title: String? = null,
    val body: String? = null,
    @TimeAgo val created: String? = null,
    val seen: Boolean = false
)
