/*
 * Combines the server mailbox, reached through the remote DAO, with drafts kept by the local DAO.
 * Local drafts are filed under the user id read from prefs at each call, so saving and listing
 * follow whoever is signed in at that moment.
 */
package com.dratelin.data.repositories.mailbox

import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.Draft
import com.dratelin.data.models.mailbox.MailboxMessage
import com.dratelin.data.models.mailbox.Recipient
import com.dratelin.data.prefs.Prefs

/**
 * An implementation of [MailboxRepository]; blank search text is left out.
 */
internal class MailboxRepositoryImpl(
    private val remoteMailboxDao: RemoteMailboxDao,
    private val localMailboxDao: LocalMailboxDao,
    private val prefs: Prefs
) : MailboxRepository {

    /**
     * "page" is always sent. "q" is the trimmed text, and empty text becomes null, which
     * removeNull drops, so a query of "  " sends only the page.
     */
    override suspend fun getMessages(
        type: String,
        page: Int,
        query: CharSequence?
    ): BasePaginationWrapper<List<MailboxMessage>> =
        remoteMailboxDao.getMessages(type, mapOf("page" to page, "q" to query?.toString()?.trim()?.ifEmpty { null }).removeNull())

    override suspend fun getMessage(type: String, messageId: String): BaseWrapper<MailboxMessage> =
        remoteMailboxDao.getMessage(type, messageId)

    override suspend fun moveToTrash(type: String, messageId: String): NoContentBaseWrapper =
        remoteMailboxDao.moveToTrash(type, messageId)

    override suspend fun getRecipients(): BaseWrapper<List<Recipient>> = remoteMailboxDao.getRecipients()

    /**
     * Recipients with a null id are dropped, and only the ids are sent.
     */
    override suspend fun sendMessage(
        recipients: List<Recipient>,
        subject: String,
        body: String,
        replyTo: String?
    ): BaseWrapper<MailboxMessage> =
        remoteMailboxDao.sendMessage(recipients.mapNotNull { it.id }, subject, body, replyTo)

    /**
     * Unlike the server search, a null or blank query becomes the empty string here, so the local
     * DAO always gets a string.
     */
    override suspend fun getDrafts(query: CharSequence?): List<Draft> =
        localMailboxDao.getDrafts(prefs.userId, query?.toString()?.trim().orEmpty())

    /**
     * The draft is copied with the current user id, so it is saved for the signed-in user whatever
     * userId it carried.
     */
    override suspend fun saveDraft(draft: Draft): Long = localMailboxDao.insertDraft(draft.copy(userId = prefs.userId))
}
