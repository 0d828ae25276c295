package com.dratelin.data.models.mailbox

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * A message of the mailbox, as one of its folders (inbox, outbox, trash) shows it.
 */
data class MailboxMessage(
    val id: String? = null,
    val subject: String? = null,
    val body: String? = null,
    val sender: Recipient? = null,
    val recipients: List<Recipient>? = null,
    val attachments: List<MailboxAttachment>? = null,
    @TimeAgo @Json(name = "created_at") val createdAt: String? = null
) {

    /** The recipients' names, one line. */
    fun getRecipientsNames(): String = recipients.orEmpty().joinToString { it.name.orEmpty() }
}
