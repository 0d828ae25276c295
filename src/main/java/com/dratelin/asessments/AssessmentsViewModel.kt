/*
 * Loads the student's assessments through AssessmentsRepository and exposes the progress and
 * outcome of each load as a LiveData of Resource. It keeps the last successful list for the
 * adapter to read by position.
 */
package com.dratelin.asessments

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assessments.AssessmentsRepository

class AssessmentsViewModel(
    private val assessmentsRepository: AssessmentsRepository
) : BaseViewModel() {

    /**
     * Replaced only when result.isSuccess holds; otherwise the previous items remain.
     */
    private val assessments = mutableListOf<Assessment>()

    val assessmentsCount: Int
        get() = assessments.size

    /**
     * Returns null instead of throwing for a position outside the list.
     */
    fun getAssessment(position: Int): Assessment? = assessments.getOrNull(position)

    /**
     * Loads the assessments; the list is replaced once the answer is in.
     */
    fun getAssessments(): LiveData<Resource> = liveData {
        // Emits Loading(true), then the result, then Loading(false). The list is replaced before
        // the result is emitted, so an observer refreshing on it sees the new items.
        emit(Resource.Loading(show = true))
        val result = try {
            val response = assessmentsRepository.getAssessments()
            // A "No Results" message counts as success even when success is not true. A null
            // success flag with any other message is an error. Example: success = false, message
            // "No Results" and data null give Success and zero items.
            if (response.success == true || response.message == "No Results") Resource.Success(data = response)
            else Resource.Error(NetworkException.Business(response.message, response.code))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        if (result.isSuccess) {
            assessments.clear()
            // data.orEmpty() turns a missing list into an empty one.
            assessments.addAll(result.element<BaseWrapper<List<Assessment>>>()?.data.orEmpty())
        }
        emit(result)
        emit(Resource.Loading(show = false))
    }
}
