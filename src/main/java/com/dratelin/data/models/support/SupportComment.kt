package com.dratelin.data.models.support

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * A reply on a support ticket, with the addresses of its attached files. A reply the user writes
 * is shown at once, [isSending] until the server has it and [isFailed] when it could not be sent.
 */
data class SupportComment(
    val id: String? = null,
    val comment: String? = null,
    @Json(name = "author_name") val authorName: String? = null,
    @Json(name = "author_image_url") val authorImageUrl: String? = null,
    @TimeAgo val created: String? = null,
    val attachments: List<String>? = null,
    @Transient val isSending: Boolean = false,
    @Transient val isFailed: Boolean = false
)
