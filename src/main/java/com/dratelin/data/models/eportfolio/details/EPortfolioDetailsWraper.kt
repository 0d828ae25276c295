package com.dratelin.data.models.eportfolio.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer holding one e-portfolio post.
 */
@JsonClass(generateAdapter = true)
data class EPortfolioDetailsWraper(@Json(name = "post") val eportfolio: EPortfolioDetails? = null)
