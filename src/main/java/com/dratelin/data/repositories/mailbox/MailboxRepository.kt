package com.dratelin.data.repositories.mailbox

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.Draft
import com.dratelin.data.models.mailbox.MailboxMessage
import com.dratelin.data.models.mailbox.Recipient

/**
 * The mailbox: the folders on the server ([INBOX], [OUTBOX], [TRASH]), sending, and the signed-in
 * user's drafts kept on the device.
 */
interface MailboxRepository {

    suspend fun getMessages(type: String, page: Int, query: CharSequence?): BasePaginationWrapper<List<MailboxMessage>>

    suspend fun getMessage(type: String, messageId: String): BaseWrapper<MailboxMessage>

    suspend fun moveToTrash(type: String, messageId: String): NoContentBaseWrapper

    suspend fun getRecipients(): BaseWrapper<List<Recipient>>

    /**
     * Sends the message; [replyTo] is the id of the message it answers.
     */
    suspend fun sendMessage(
        recipients: List<Recipient>,
        subject: String,
        body: String,
        replyTo: String?
    ): BaseWrapper<MailboxMessage>

    suspend fun getDrafts(query: CharSequence?): List<Draft>

    /**
     * Keeps the draft for the signed-in user; the draft's id.
     */
    suspend fun saveDraft(draft: Draft): Long

    companion object {
        const val INBOX = "inbox"
        const val OUTBOX = "outbox"
        const val TRASH = "trash"
    }
}
