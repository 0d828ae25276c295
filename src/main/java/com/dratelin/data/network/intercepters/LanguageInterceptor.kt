package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Asks for answers in the app's language (`Accept-Language`).
 */
class LanguageInterceptor @Inject constructor(private val prefs: Prefs) : HeaderInterceptor("Accept-Language") {

    override fun value(): String? = prefs.language
}
