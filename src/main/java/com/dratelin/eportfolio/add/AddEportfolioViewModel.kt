/*
 * Turns a save request into a LiveData of Resource: Loading(true), then Success or Error, then
 * Loading(false).
 */
package com.dratelin.eportfolio.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.eportfolio.EPortfolioRepository

/**
 * Saves a new e-portfolio entry, or the changes to an existing one.
 */
class AddEportfolioViewModel(private val ePortfolioRepository: EPortfolioRepository) : BaseViewModel() {

    fun save(id: String?, title: String, description: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        emit(
            try {
                ePortfolioRepository.saveEPortfolio(id, title, description).let {
                    // Only success == true counts; false or null becomes a Business error with the
                    // server's message and code. A thrown exception becomes the error from
                    // getRequestException.
                    if (it.success == true) Resource.Success(it)
                    else Resource.Error(NetworkException.Business(it.message, it.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }
}
