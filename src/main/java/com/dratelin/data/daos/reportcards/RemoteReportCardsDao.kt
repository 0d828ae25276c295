package com.dratelin.data.daos.reportcards

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCard
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The main API's report cards of the student (a guardian's: of the chosen child); a card's
 * details are read from the address of its type.
 */
interface RemoteReportCardsDao {

    @GET("report-cards")
    suspend fun getReportCards(): BaseWrapper<List<ReportCard>>

    @GET("{url}/{id}")
    suspend fun getReportCardDetails(
        @Path(value = "url", encoded = true) url: String,
        @Path("id") id: String
    ): BaseWrapper<ReportCardDetails>
}
