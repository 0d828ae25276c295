package com.dratelin.data.models.chat

import com.dratelin.data.moshi.chattime.ChatTime
import com.squareup.moshi.Json

/**
 * A conversation of the chat list: with one user ([userId] is that user) or a group ([userId] is
 * its creator), its last message and when it was sent.
 */
data class Thread(
    @Json(name = "thread_id") val threadId: String? = null,
    val title: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "is_group") val isGroup: Boolean = false,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "last_message") val lastMessage: String? = null,
    @ChatTime val created: String? = null
)
