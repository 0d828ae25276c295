/*
 * Passes the e-portfolio reads straight to the remote DAO and turns saves and deletes into request
 * maps, where a null id chooses adding over editing.
 */
package com.dratelin.data.repositories.eportfolio

import com.dratelin.data.daos.eportfolio.RemoteEPortfolioDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolio
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper

/**
 * An implementation of [EPortfolioRepository].
 */
internal class EPortfolioRepositoryImpl(private val remoteEPortfolioDao: RemoteEPortfolioDao) : EPortfolioRepository {

    override suspend fun getEPortfolios(pageNumber: Int): BaseWrapper<List<EPortfolio>> =
        remoteEPortfolioDao.getEPortfolios(pageNumber)

    override suspend fun getEPortfolioDetails(id: String?): BaseWrapper<EPortfolioDetailsWraper> =
        remoteEPortfolioDao.getEPortfolioDetails(id)

    /**
     * With a null id only title and description go to addEPortfolio; otherwise "id" is added to a
     * copy of the map for editEPortfolio, so id "7" sends three keys.
     */
    override suspend fun saveEPortfolio(id: String?, title: String, description: String): NoContentBaseWrapper {
        val params = mapOf("title" to title, "description" to description)
        return if (id == null) {
            remoteEPortfolioDao.addEPortfolio(params)
        } else {
            remoteEPortfolioDao.editEPortfolio(params + ("id" to id))
        }
    }

    /**
     * Delete sends a one-key map holding the id.
     */
    override suspend fun deleteEPortfolio(id: String): NoContentBaseWrapper =
        remoteEPortfolioDao.deleteEPortfolio(mapOf("id" to id))
}
