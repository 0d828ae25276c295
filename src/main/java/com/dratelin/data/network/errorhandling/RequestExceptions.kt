package com.dratelin.data.network.errorhandling

/**
 * The plain-function form of [getRequestException], which some callers use.
 */
fun getRequestException(exception: Exception): NetworkException = exception.getRequestException()
