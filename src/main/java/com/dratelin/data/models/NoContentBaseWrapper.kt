package com.dratelin.data.models

import com.squareup.moshi.JsonClass

/**
 * An answer that carries no data: whether the request succeeded and the server's message and code.
 */
@JsonClass(generateAdapter = true)
data class NoContentBaseWrapper(
    val success: Boolean? = null,
    val message: String? = null,
    val code: Int? = null,
    val url: String? = null
)
