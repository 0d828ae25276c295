package com.dratelin.data.network.intercepters

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * A request for a page (`page`) that names no page size gets the app's, [PAGE_SIZE], as `limit`.
 */
class PaginationInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        if (url.queryParameter("page") == null || url.queryParameter("limit") != null) {
            return chain.proceed(request)
        }
        val paged = url.newBuilder().addQueryParameter("limit", PAGE_SIZE.toString()).build()
        return chain.proceed(request.newBuilder().url(paged).build())
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
