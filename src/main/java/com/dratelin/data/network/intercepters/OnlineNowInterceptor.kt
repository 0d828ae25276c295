package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Tells the online-now server whose school to report on: the session's `Authtoken`.
 */
class OnlineNowInterceptor @Inject constructor(private val prefs: Prefs) : HeaderInterceptor("Authtoken") {

    override fun value(): String? = prefs.authenticationToken
}
