package com.dratelin.data.network.intercepters

import android.content.Context
import com.dratelin.data.R
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Adds the what3words API key (the string resource `w3w_api_key`) as the `key` query parameter,
 * while one is set.
 */
class W3WApiKeyInterceptor @Inject constructor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = context.getString(R.string.w3w_api_key)
        if (key.isBlank()) return chain.proceed(request)
        val url = request.url().newBuilder().addQueryParameter("key", key).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
