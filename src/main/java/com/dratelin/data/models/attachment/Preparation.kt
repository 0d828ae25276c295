package com.dratelin.data.models.attachment

/**
 * A lesson preparation an attachment can belong to.
 */
data class Preparation(
    val id: String? = null,
    val title: String? = null
)
