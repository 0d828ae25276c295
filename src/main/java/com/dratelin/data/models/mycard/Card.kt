package com.dratelin.data.models.mycard

import com.squareup.moshi.Json

/**
 * The signed-in user's school card, for the semester the app works in.
 */
data class Card(
    val number: String? = null,
    val name: String? = null,
    val role: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    val semester: String? = null
)
