/*
 * Holds the report cards in memory and loads them from ReportCardsRepository. The adapter and the
 * fragment read the list by position, while each load reports progress and result through a
 * LiveData.
 */
package com.dratelin.reportcards

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCard
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.reportcards.ReportCardsRepository

class ReportCardsViewModel(
    private val reportCardsRepository: ReportCardsRepository
) : BaseViewModel() {

    /**
     * Replaced only after a successful load; a failed load leaves the previous cards in place.
     */
    private val reportCards = mutableListOf<ReportCard>()

    val reportCardsCount: Int
        get() = reportCards.size

    fun getReportCard(position: Int): ReportCard? = reportCards.getOrNull(position)

    /**
     * Loads the report cards; the list is replaced once the answer is in.
     */
    fun getReportCards(): LiveData<Resource> = liveData {
        emit(Resource.Loading(show = true))
        val result = try {
            val response = reportCardsRepository.getReportCards()
            // An answer whose message is exactly "No Results" counts as success even without a
            // true success flag, so it shows an empty list instead of an error; null data clears
            // the list to empty.
            if (response.success == true || response.message == "No Results") Resource.Success(data = response)
            else Resource.Error(NetworkException.Business(response.message, response.code))
        } catch (exception: Exception) {
            // Any exception thrown by the request becomes an error resource through
            // getRequestException.
            Resource.Error(exception.getRequestException())
        }
        // The list is replaced before the result is emitted, so an observer that refreshes on
        // success already sees the new cards.
        if (result.isSuccess) {
            reportCards.clear()
            reportCards.addAll(result.element<BaseWrapper<List<ReportCard>>>()?.data.orEmpty())
        }
        emit(result)
        // Loading off is emitted after the result in both outcomes.
        emit(Resource.Loading(show = false))
    }
}
