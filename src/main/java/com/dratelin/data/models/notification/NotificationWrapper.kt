package com.dratelin.data.models.notification

import com.squareup.moshi.Json

/**
 * The answer of the notification server: how many of the user's notifications are unseen, and a
 * page of the notifications when a list was asked for.
 */
data class NotificationWrapper(
    @Json(name = "unseen_count") val unseenCount: Int? = null,
    val notifications: List<Notification>? = null
)
