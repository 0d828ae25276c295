package com.dratelin.data.models.chat

import android.os.Parcelable
import com.dratelin.data.models.chat.moshi.ViewType
import com.dratelin.data.moshi.chattime.ChatTime
import com.dratelin.data.moshi.messages.MessageType
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A chat message: who wrote it (as the way it is drawn), what it holds, and when.
 */
@Parcelize
data class Message(
    val id: String? = null,
    @Json(name = "thread_id") val threadId: String? = null,
    @ViewType @Json(name = "user_id") val viewType: Int = 0,
    @MessageType @Json(name = "mime_type") val type: MessageTypeEnum = MessageTypeEnum.TEXT,
    val body: MessageBody? = null,
    @ChatTime val created: String? = null
) : Parcelable
