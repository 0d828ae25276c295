package com.dratelin.data.models.attachment

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A comment on an attachment, with when it was written ([TimeAgo]) and by whom; the last two
 * flags are the screen's own.
 */
@JsonClass(generateAdapter = true)
data class AttachmentComment(
    val id: String? = null,
    val text: String? = null,
    val title: String? = null,
    @TimeAgo val created: String? = null,
    val approved: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    var isDeleting: Boolean = false,
    var isExpanded: Boolean = false
)
