package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the token of the semester chosen as `Semester-Token`.
 */
class SemesterTokenInterceptor @Inject constructor(private val prefs: Prefs) : HeaderInterceptor("Semester-Token") {

    override fun value(): String? = prefs.semesterToken
}
