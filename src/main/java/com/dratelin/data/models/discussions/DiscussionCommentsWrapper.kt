package com.dratelin.data.models.discussions

/**
 * One page of a post's comments.
 */
data class DiscussionCommentsWrapper(
    val comments: List<DiscussionComment>? = null
)
