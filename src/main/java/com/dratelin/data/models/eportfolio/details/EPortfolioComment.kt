package com.dratelin.data.models.eportfolio.details

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * A comment on an e-portfolio entry, with who wrote it and when.
 */
data class EPortfolioComment(
    val id: String? = null,
    val text: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @TimeAgo val created: String? = null
)
