package com.dratelin.data.network.intercepters

import com.dratelin.BuildConfig
import javax.inject.Inject

/**
 * Sends which app this is as `App-Type`.
 */
class AppTypeInterceptor @Inject constructor() : HeaderInterceptor("App-Type") {

    override fun value(): String? = BuildConfig.APP_TYPE
}
