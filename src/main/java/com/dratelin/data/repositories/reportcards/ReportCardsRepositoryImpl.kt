/*
 * Reads report cards through the remote report-cards DAO: first the list, then one card's details.
 * The details call takes both the card type's url and the card's id, each passed on unchanged.
 */
package com.dratelin.data.repositories.reportcards

import com.dratelin.data.daos.reportcards.RemoteReportCardsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCard
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails

/**
 * An implementation of [ReportCardsRepository].
 */
internal class ReportCardsRepositoryImpl(
    private val remoteReportCardsDao: RemoteReportCardsDao
) : ReportCardsRepository {

    override suspend fun getReportCards(): BaseWrapper<List<ReportCard>> =
        remoteReportCardsDao.getReportCards()

    override suspend fun getReportCardDetails(url: String, id: String): BaseWrapper<ReportCardDetails> =
        remoteReportCardsDao.getReportCardDetails(url, id)
}
