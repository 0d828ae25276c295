package com.dratelin.data.network.intercepters

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the header [name] with the value [value] gives at the time of each request, and leaves it
 * out while that value is blank.
 */
abstract class HeaderInterceptor(private val name: String) : Interceptor {

    protected abstract fun value(): String?

    override fun intercept(chain: Interceptor.Chain): Response {
        val value = value()
        val request = chain.request()
        return chain.proceed(
            if (value.isNullOrBlank()) request else request.newBuilder().header(name, value).build()
        )
    }
}
