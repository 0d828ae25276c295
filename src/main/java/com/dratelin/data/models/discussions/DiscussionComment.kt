package com.dratelin.data.models.discussions

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * A comment on a post. A comment written on this device has a [localId] until the list is
 * reloaded; [messageSending] and [isFailed] tell how its sending went, [deleting] marks a comment
 * whose delete request is on its way, and [approved] that a teacher approved it.
 */
data class DiscussionComment(
    val id: String? = null,
    @Transient val localId: String? = null,
    @Json(name = "post_content") val postContent: String? = null,
    @Json(name = "post_author") val postAuthor: String? = null,
    @TimeAgo val date: String? = null,
    @Json(name = "author_image_url") val authorImageUrl: String? = null,
    @Json(name = "creator_id") val creatorId: String? = null,
    val approved: Boolean = false,
    @Transient val isFailed: Boolean = false,
    @Transient val messageSending: Boolean = false
) {

    @Transient
    var deleting: Boolean = false
}
