package com.dratelin.data.models.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represent the comments wrapper of responses.
 *
 * @property comments the list of comments.
 */
@JsonClass(generateAdapter = true)
data class AttachmentCommentsWrapper(@Json(name = "comments") val comments: List<AttachmentComment>)
