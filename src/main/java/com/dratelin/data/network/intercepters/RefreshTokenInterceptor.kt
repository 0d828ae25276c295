package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the refresh token as `Refresh-Token`, so the server can renew an expired session.
 */
class RefreshTokenInterceptor @Inject constructor(private val prefs: Prefs) : HeaderInterceptor("Refresh-Token") {

    override fun value(): String? = prefs.refreshToken
}
