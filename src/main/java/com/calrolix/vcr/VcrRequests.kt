package com.calrolix.vcr

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends one request and emits Loading(true), its result and Loading(false). An answer without
 * success is a business error, unless its message is one of the servers' "no results" texts.
 * [onSuccess] takes a successful answer on the main thread, just before it is emitted, so that a
 * list that an adapter reads changes together with its notification.
 */
internal fun <T> requestResource(
    onSuccess: (BaseWrapper<T>) -> Unit = {},
    request: suspend () -> BaseWrapper<T>
): LiveData<Resource> = liveData(Dispatchers.IO) {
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
    withContext(Dispatchers.Main) {
        resource.element<BaseWrapper<T>>()?.let(onSuccess)
        emit(resource)
    }
    emit(Resource.Loading(false))
}
