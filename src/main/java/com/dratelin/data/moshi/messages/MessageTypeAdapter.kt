package com.dratelin.data.moshi.messages

import com.dratelin.data.models.chat.MessageTypeEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/**
 * A chat message's type, sent as the MIME type of what it carries.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class MessageType

/**
 * Reads a [MessageType] MIME type as a [MessageTypeEnum]: "image/png" gives IMAGE, "audio/…"
 * AUDIO, "video/…" VIDEO, "text/…" or none TEXT, and anything else FILE; and writes it back as
 * such a MIME type.
 */
class MessageTypeAdapter {

    @FromJson
    @MessageType
    fun fromJson(mimeType: String?): MessageTypeEnum = when (mimeType?.substringBefore('/')?.lowercase()) {
        null, "", "text" -> MessageTypeEnum.TEXT
        "image" -> MessageTypeEnum.IMAGE
        "audio" -> MessageTypeEnum.AUDIO
        "video" -> MessageTypeEnum.VIDEO
        else -> MessageTypeEnum.FILE
    }

    @ToJson
    fun toJson(@MessageType value: MessageTypeEnum): String = when (value) {
        MessageTypeEnum.IMAGE, MessageTypeEnum.AUDIO, MessageTypeEnum.VIDEO -> value.name.lowercase() + "/*"
        MessageTypeEnum.TEXT -> "text/plain"
        else -> "application/octet-stream"
    }
}
