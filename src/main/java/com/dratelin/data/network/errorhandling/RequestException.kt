package com.dratelin.data.network.errorhandling

import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException

/**
 * Maps what a request threw to the [NetworkException] a screen shows.
 */
fun Exception.getRequestException(): NetworkException = when (this) {
    is NetworkException -> this
    is HttpException -> NetworkException.Http(code(), this)
    is InterruptedIOException -> NetworkException.Timeout(this)
    is IOException -> NetworkException.NoConnection(this)
    else -> NetworkException.Unknown(this)
}
