package com.dratelin.data.repositories.reportcards

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCard
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails

/**
 * Contract for reading the student's report cards.
 */
interface ReportCardsRepository {

    /**
     * @return [BaseWrapper] of the student's report cards.
     */
    suspend fun getReportCards(): BaseWrapper<List<ReportCard>>

    /**
     * @param url the address of the card's type (ReportCardType.url).
     * @param id the report card's id.
     *
     * @return [BaseWrapper] of the card's [ReportCardDetails].
     */
    suspend fun getReportCardDetails(url: String, id: String): BaseWrapper<ReportCardDetails>
}
