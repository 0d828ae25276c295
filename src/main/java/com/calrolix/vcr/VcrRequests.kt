package com.calrolix.vcr

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import kotlinx.coroutines.Dispatchers

/**
 * Sends one request and emits Loading(true), its result and Loading(false). An answer without
 * success is a business error, unless its message is one of the servers' "no results" texts.
 */
internal fun <T> requestResource(request: suspend () -> BaseWrapper<T>): LiveData<Resource> =
    liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = request()
            if (response.success == true || response.message in listOf("No Results", "Not found", "غير موجود")) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
