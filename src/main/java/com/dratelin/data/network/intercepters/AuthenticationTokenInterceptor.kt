package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the session's authentication token as `Authtoken`.
 */
class AuthenticationTokenInterceptor @Inject constructor(private val prefs: Prefs) : HeaderInterceptor("Authtoken") {

    override fun value(): String? = prefs.authenticationToken
}
