/*
 * Maps each mime_type string to a message kind through the app's own enum Json annotation.
 */
package com.dratelin.data.models.chat

import com.dratelin.data.moshi.enums.Json

/**
 * What a chat message holds.
 */
enum class MessageTypeEnum {
    @Json(name = "text")
    TEXT,

    @Json(name = "image")
    IMAGE,

    @Json(name = "audio")
    AUDIO,

    @Json(name = "video")
    VIDEO,

    @Json(name = "file")
    FILE,

    /**
     * UNKNOWN has no wire name.
     */
    UNKNOWN
}
