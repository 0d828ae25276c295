// Stand-in for OkHttpProfilerInterceptor (com.itkacher.okhttpprofiler, not served here), which
// hands each call to an IDE plugin through the log. Here it logs each call's method, URL, status
// and time under the tag "OKPRFL".
package com.itkacher.okhttpprofiler

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class OkHttpProfilerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        Log.d(TAG, "${request.method()} ${request.url()} ${response.code()} ${System.currentTimeMillis() - start}ms")
        return response
    }

    private companion object {
        const val TAG = "OKPRFL"
    }
}
