package com.dratelin.data.network.errorhandling

/**
 * The property form of [getRequestException], which some callers use.
 */
val Exception.requestException: NetworkException
    get() = getRequestException()
