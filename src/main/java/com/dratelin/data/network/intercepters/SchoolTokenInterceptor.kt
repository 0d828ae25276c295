package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the token of the school chosen as `School-Token`.
 */
class SchoolTokenInterceptor @Inject constructor(private val prefs: Prefs) : HeaderInterceptor("School-Token") {

    override fun value(): String? = prefs.schoolToken
}
