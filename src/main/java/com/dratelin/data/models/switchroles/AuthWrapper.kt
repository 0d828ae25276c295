package com.dratelin.data.models.switchroles

import com.squareup.moshi.JsonClass

/**
 * The token of the session after a role switch.
 */
@JsonClass(generateAdapter = true)
data class AuthWrapper(val token: String? = null)
