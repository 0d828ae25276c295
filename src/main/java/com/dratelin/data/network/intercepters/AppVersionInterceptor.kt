package com.dratelin.data.network.intercepters

import com.dratelin.BuildConfig
import javax.inject.Inject

/**
 * Sends the app's version as `App-Version`.
 */
class AppVersionInterceptor @Inject constructor() : HeaderInterceptor("App-Version") {

    override fun value(): String? = BuildConfig.APP_VERSION
}
