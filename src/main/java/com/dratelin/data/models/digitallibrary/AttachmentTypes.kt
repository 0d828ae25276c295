package com.dratelin.data.models.digitallibrary

import com.dratelin.data.moshi.enums.Json

/**
 * The kind of content an attachment holds; a value the app does not know reads as UNKNOWN.
 */
enum class AttachmentTypes {
    @Json(name = "audio")
    AUDIO,

    @Json(name = "code")
    CODE,

    @Json(name = "document")
    DOCUMENT,

    @Json(name = "external_resources")
    EXTERNAL_RESOURCES,

    @Json(name = "flash")
    FLASH,

    @Json(name = "game")
    GAME,

    @Json(name = "image")
    IMAGE,

    @Json(name = "pdf")
    PDF,

    @Json(name = "program")
    PROGRAM,

    @Json(name = "show")
    SHOW,

    @Json(name = "video")
    VIDEO,

    @Json(name = "vimeo")
    VIMEO,

    @Json(name = "website")
    WEBSITE,

    @Json(name = "youtube")
    YOUTUBE,

    UNKNOWN
}
