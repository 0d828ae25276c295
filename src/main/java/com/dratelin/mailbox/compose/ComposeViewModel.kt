package com.dratelin.mailbox.compose

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.models.mailbox.Draft
import com.dratelin.data.models.mailbox.Recipient
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository

/**
 * A message being written: a new one, a reply (to the message [ComposeActivityArgs.getMessageId],
 * to its sender) or a draft opened again (whose id is the message id); sent, or kept as a draft.
 */
class ComposeViewModel(
    private val mailboxRepository: MailboxRepository,
    private val mailboxDao: LocalMailboxDao
) : BaseViewModel() {

    var recipients: ArrayList<Recipient> = arrayListOf()

    private var replyTo: String? = null
    private var draftId: Long? = null
    private var started = false

    /**
     * Takes the recipient of a reply, or the recipients of the draft opened again, once.
     */
    fun start(args: ComposeActivityArgs): LiveData<Unit> = liveData {
        if (!started) {
            started = true
            if (args.isReply) {
                replyTo = args.messageId
                recipients = arrayListOf(Recipient(args.recipientId, args.recipientName, args.recipientImgUrl))
            } else {
                args.messageId?.toLongOrNull()?.let { id ->
                    draftId = id
                    recipients = ArrayList(mailboxDao.getDraft(id)?.recipients.orEmpty())
                }
            }
        }
        emit(Unit)
    }

    fun getRecipientsNames(): String = recipients.joinToString { it.name.orEmpty() }

    /**
     * Sends the message; the draft it was written from is no longer kept.
     */
    fun send(subject: String, body: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = mailboxRepository.sendMessage(recipients, subject, body, replyTo)
            if (wrapper.success == true) {
                draftId?.let { mailboxDao.deleteDraft(it) }
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Keeps the message as a draft, the same draft when it was opened from one.
     */
    fun saveDraft(subject: String, body: String): LiveData<Long> = liveData {
        val id = mailboxRepository.saveDraft(Draft(draftId ?: 0, null, subject, body, recipients))
        draftId = id
        emit(id)
    }
}
