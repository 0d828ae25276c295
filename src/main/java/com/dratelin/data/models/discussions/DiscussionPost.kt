package com.dratelin.data.models.discussions

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * A post (topic) of a discussion room, with its author and how many comments it has.
 */
data class DiscussionPost(
    val id: String? = null,
    @Json(name = "post_content") val postContent: String? = null,
    @Json(name = "post_author") val postAuthor: String? = null,
    @TimeAgo val date: String? = null,
    @Json(name = "author_image_url") val authorImageUrl: String? = null,
    @Json(name = "comments_count") val commentsCount: Int? = null
)
