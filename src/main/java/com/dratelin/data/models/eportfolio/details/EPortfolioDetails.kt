package com.dratelin.data.models.eportfolio.details

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * An e-portfolio entry as its details screen shows it: its text, the attachment it holds (if any)
 * and the comments on it.
 */
data class EPortfolioDetails(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @TimeAgo val created: String? = null,
    @Json(name = "attachment_id") val attachmentId: String? = null,
    @Json(name = "attachment_title") val attachmentTitle: String? = null,
    val comments: List<EPortfolioComment>? = null
)
