package com.dratelin.data.models

import com.squareup.moshi.JsonClass

/**
 * Most answers of the servers: whether the request succeeded, the server's message and code,
 * and the data asked for.
 */
@JsonClass(generateAdapter = true)
data class BaseWrapper<out T>(
    val success: Boolean? = null,
    val message: String? = null,
    val code: Int? = null,
    val url: String? = null,
    val data: T? = null
)
