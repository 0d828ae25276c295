package com.dratelin.data.network.intercepters

import com.dratelin.BuildConfig
import javax.inject.Inject

/**
 * Sends the app's bundle id as `Bundle-Id`.
 */
class BundleIdInterceptor @Inject constructor() : HeaderInterceptor("Bundle-Id") {

    override fun value(): String? = BuildConfig.BUNDLE_ID
}
