package com.dratelin.data.repositories.eportfolio

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolio
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper

/**
 * The signed-in student's e-portfolio: its entries page by page, one entry's details, and adding,
 * editing and deleting an entry.
 */
interface EPortfolioRepository {

    suspend fun getEPortfolios(pageNumber: Int): BaseWrapper<List<EPortfolio>>

    suspend fun getEPortfolioDetails(id: String?): BaseWrapper<EPortfolioDetailsWraper>

    /**
     * Adds an entry, or edits the entry of the given [id].
     */
    suspend fun saveEPortfolio(id: String?, title: String, description: String): NoContentBaseWrapper

    suspend fun deleteEPortfolio(id: String): NoContentBaseWrapper
}
