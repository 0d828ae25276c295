package com.dratelin.data.models.socket

import com.squareup.moshi.Json

/**
 * The users signed in now in the admin's schools: all of them and by role.
 */
data class OnlineNow(
    @Json(name = "total") val total: Int? = null,
    @Json(name = "students") val students: Int? = null,
    @Json(name = "teachers") val teachers: Int? = null,
    @Json(name = "guardians") val guardians: Int? = null,
    @Json(name = "admins") val admins: Int? = null
)
