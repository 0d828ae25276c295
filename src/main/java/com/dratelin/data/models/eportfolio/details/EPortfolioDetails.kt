package com.dratelin.data.models.eportfolio.details

/**
 * A post of a student's e-portfolio.
 */
data class EPortfolioDetails(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null
)
