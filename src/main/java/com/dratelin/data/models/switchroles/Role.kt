package com.dratelin.data.models.switchroles

import com.dratelin.data.models.user.UserRole
import com.squareup.moshi.JsonClass

/**
 * A role the user may switch to, with its name.
 */
@JsonClass(generateAdapter = true)
data class Role(
    val id: UserRole? = null,
    val title: String? = null
)
