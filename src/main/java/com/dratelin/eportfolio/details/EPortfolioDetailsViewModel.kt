/*
 * Turns one repository request for an e-portfolio entry into a LiveData stream of Resource states
 * for the screen to observe: loading on, then success or error, then loading off.
 */
package com.dratelin.eportfolio.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.eportfolio.EPortfolioRepository

/**
 * Loads an e-portfolio entry with its attachment and comments.
 */
class EPortfolioDetailsViewModel(private val ePortfolioRepository: EPortfolioRepository) : BaseViewModel() {

    /**
     * Each call returns a new liveData block, so every call makes its own request, which runs once
     * the LiveData has an active observer.
     */
    fun getEPortfolioDetails(id: String?): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        emit(
            try {
                ePortfolioRepository.getEPortfolioDetails(id).let {
                    // A response counts as a success only when success is exactly true; false or
                    // null both become a business error with the server's message and code.
                    if (it.success == true) Resource.Success(it)
                    else Resource.Error(NetworkException.Business(it.message, it.code))
                }
            } catch (exception: Exception) {
                // A thrown exception becomes a request error through getRequestException, so the
                // loading-off emit below still runs after a failure.
                Resource.Error(exception.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }
}
