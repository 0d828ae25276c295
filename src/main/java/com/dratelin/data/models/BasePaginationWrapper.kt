package com.dratelin.data.models

import com.squareup.moshi.JsonClass

/**
 * One page of a list: a [BaseWrapper] with the total [count] and the cursor of the next page
 * ([pagination], null on the last page).
 */
@JsonClass(generateAdapter = true)
data class BasePaginationWrapper<out T>(
    val success: Boolean? = null,
    val message: String? = null,
    val code: Int? = null,
    val url: String? = null,
    val data: T? = null,
    val count: Int? = null,
    val pagination: String? = null
)
