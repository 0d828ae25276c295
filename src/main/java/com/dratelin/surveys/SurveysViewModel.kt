/*
 * Loads the surveys through SurveysRepository and keeps the last successful list for
 * SurveysAdapter, which reads it by count and by position. Each getSurveys call emits
 * Loading(true), then a Success or an Error, then Loading(false).
 */
package com.dratelin.surveys

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.surveys.SurveysRepository

/**
 * The surveys the user is asked to answer.
 * The list changes on the main thread, where the screen reads it (Retrofit's calls suspend).
 */
class SurveysViewModel(private val surveysRepository: SurveysRepository) : BaseViewModel() {

    private val surveys = mutableListOf<Survey>()

    fun getSurveys(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = surveysRepository.getSurveys()
            // Only an explicit false becomes a business error carrying the server's message and
            // code; a null flag counts as success.
            if (wrapper.success == false) Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            else Resource.Success(wrapper)
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        resource.element<BaseWrapper<List<Survey>>>()?.let {
            // The list is replaced before the result is emitted, so the adapter the fragment
            // builds on Success reads the new surveys. On Error the previous list stays.
            surveys.clear()
            surveys += it.data.orEmpty()
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSurveysCount(): Int = surveys.size

    fun getSurvey(position: Int): Survey? = surveys.getOrNull(position)
}
