/*
 * Holds a single optional request id read from the JSON name requestId.
 */
package com.dratelin.data.models.callchildren

import com.squareup.moshi.Json

data class Request(
        @Json(name = "requestId")
        val requestId: String? = null
)
