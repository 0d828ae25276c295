/*
 * Fetches the card on the IO dispatcher and emits Loading(true), then a Success or Error, then
 * Loading(false), in that order on every call.
 */
package com.dratelin.mycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mycard.MyCardRepository
import kotlinx.coroutines.Dispatchers

/**
 * The signed-in user's school card.
 */
class MyCardViewModel(private val myCardRepository: MyCardRepository) : BaseViewModel() {

    fun getCard(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = myCardRepository.getCard()
            // A null success flag counts as failure and becomes a business error carrying the
            // response's message and code.
            if (response.success == true) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            // Exceptions are mapped to a request error instead of being rethrown, so the closing
            // Loading(false) is still emitted.
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
