package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the signed-in user's access token as `Authorization: Bearer <token>`.
 */
class AccessTokenInterceptor @Inject constructor(private val prefs: Prefs) : HeaderInterceptor("Authorization") {

    override fun value(): String? = prefs.accessToken?.takeIf { it.isNotBlank() }?.let { "Bearer $it" }
}
