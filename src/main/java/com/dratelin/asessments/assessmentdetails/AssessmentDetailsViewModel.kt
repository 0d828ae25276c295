/*
 * Loads one assessment's details through AssessmentsRepository and publishes the progress and
 * outcome as a LiveData of Resource. Only the details list inside the response is kept, for
 * AssessmentDetailsAdapter to read by position.
 */
package com.dratelin.asessments.assessmentdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.AssessmentDetailsItem
import com.dratelin.data.models.assessments.AssessmentsDetails
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assessments.AssessmentsRepository

class AssessmentDetailsViewModel(
    private val assessmentsRepository: AssessmentsRepository
) : BaseViewModel() {

    /**
     * Replaced only when result.isSuccess holds; otherwise it keeps the items of the previous
     * load.
     */
    private val details = mutableListOf<AssessmentDetailsItem>()

    val detailsCount: Int
        get() = details.size

    /**
     * Out-of-range positions give null, not an exception.
     */
    fun getDetails(position: Int): AssessmentDetailsItem? = details.getOrNull(position)

    /**
     * Loads the assessment's result and the marks of its parts, which replace the list.
     */
    fun getAssessmentDetailsList(assessmentId: String): LiveData<Resource> = liveData {
        // Each call makes a new LiveData that starts its request when observed. assessmentId is
        // sent as given.
        emit(Resource.Loading(show = true))
        val result = try {
            val response = assessmentsRepository.getAssessmentDetails(assessmentId)
            // Uses the same rule as the assessments list. success == true or a "No Results"
            // message means success; anything else, including a null flag, is an error.
            if (response.success == true || response.message == "No Results") Resource.Success(data = response)
            else Resource.Error(NetworkException.Business(response.message, response.code))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        if (result.isSuccess) {
            details.clear()
            // A null data object and a null details list both leave the list empty. Example: data
            // present with details null gives zero items, while the Success still carries the
            // whole response.
            details.addAll(result.element<BaseWrapper<AssessmentsDetails>>()?.data?.details.orEmpty())
        }
        // Emitted after the list update, so observers see the new items.
        emit(result)
        emit(Resource.Loading(show = false))
    }
}
