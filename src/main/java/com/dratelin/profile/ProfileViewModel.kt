/*
 * Turns each profile request into a LiveData that emits Loading(true), then the outcome, then
 * Loading(false). load gives Success only when the response's success is true. False or null
 * becomes a Business error carrying the response's message and code, and a thrown exception
 * becomes an Error built by getRequestException.
 */
package com.dratelin.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository

/**
 * Loads the signed-in user's personal details and public profile.
 */
class ProfileViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    fun getPersonalDetails(): LiveData<Resource> = load { profileRepository.getPersonalDetails() }

    fun getPublicProfile(): LiveData<Resource> = load { profileRepository.getPublicProfile() }

    /**
     * Every call makes a new LiveData, and the request runs once that LiveData has an active
     * observer.
     */
    private fun load(request: suspend () -> BaseWrapper<*>): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        emit(
            try {
                val response = request()
                if (response.success == true) Resource.Success(response)
                else Resource.Error(NetworkException.Business(response.message, response.code))
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }
}
