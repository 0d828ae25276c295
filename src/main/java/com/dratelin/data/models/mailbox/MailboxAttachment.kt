package com.dratelin.data.models.mailbox

/**
 * A file attached to a message, opened from its [url].
 */
data class MailboxAttachment(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null
)
