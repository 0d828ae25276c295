package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the child a guardian acts for as `Child-Id`.
 */
class ChildIdnInterceptor @Inject constructor(private val prefs: Prefs) : HeaderInterceptor("Child-Id") {

    override fun value(): String? = prefs.childId
}
