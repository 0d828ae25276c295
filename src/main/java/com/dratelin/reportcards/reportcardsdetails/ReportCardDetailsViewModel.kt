/*
 * Loads one report card's details. The URL of the argument's type and its id are passed to the
 * repository on the IO dispatcher. The outcome is emitted as Loading(true), then Success or Error,
 * then Loading(false).
 */
package com.dratelin.reportcards.reportcardsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.reportcards.ReportCardsRepository

import kotlinx.coroutines.Dispatchers

class ReportCardDetailsViewModel(
    private val reportCardsDetailsFragmentArgs: ReportCardDetailsFragmentArgs,
    private val reportCardsRepository: ReportCardsRepository
) : BaseViewModel() {

    /**
     * Each call builds a new LiveData whose block runs when it gets an active observer.
     */
    fun getReportCardDetails(): LiveData<Resource> = liveData(Dispatchers.IO) {
        val url = reportCardsDetailsFragmentArgs.type.url
        val id = reportCardsDetailsFragmentArgs.id
        emit(Resource.Loading(show = true))
        // A response counts as success when success is true or its message equals one of three
        // listed texts. For example, success false with message "No Results" still yields Success.
        val result: Resource = try {
            val response =
                reportCardsRepository.getReportCardDetails(url, id)
            if (response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(data = response)
            } else {
                // Any other failed response becomes a business error carrying the server's message
                // and code.
                Resource.Error(
                    error = NetworkException.Business(
                        error = response.message,
                        errorCode = response.code
                    )
                )
            }
        } catch (exception: Exception) {
            // Thrown exceptions, such as network failures, are mapped by getRequestException
            // instead of escaping the coroutine.
            Resource.Error(error = exception.getRequestException())
        }
        emit(result)
        // Emitted last on both paths, so the progress bar hides only after the result has been
        // delivered.
        emit(Resource.Loading(show = false))
    }
}
