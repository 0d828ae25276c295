/*
 * Loads one message of a folder and moves messages to the trash, each as a LiveData that emits
 * Loading(true), then Success or Error, then Loading(false). A response whose success flag is not
 * true becomes a business error carrying its message and code, and any thrown exception becomes an
 * error through getRequestException. After a load that yields data, it keeps the message and
 * whether it can be answered; the fragment and the attachment adapter read both.
 */
package com.dratelin.mailbox.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.MailboxAttachment
import com.dratelin.data.models.mailbox.MailboxMessage
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.flow.first

/**
 * A message of a folder of the mailbox, and moving it to the trash.
 */
class MailboxDetailsViewModel(
    private val mailboxRepository: MailboxRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Replaced only when a load yields data, so a later failed load keeps the previous message.
     */
    var message: MailboxMessage? = null
        private set

    /**
     * Whether the message came from another user, who can be answered.
     */
    var canReply: Boolean = false
        private set

    /**
     * The block starts when the LiveData gets an active observer.
     */
    fun getMessage(type: String, messageId: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = mailboxRepository.getMessage(type, messageId)
            // success is nullable, and null counts as failure.
            if (wrapper.success == true) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // When the resource yields a wrapper with non-null data, message and canReply are set
        // before the resource is emitted, so observers find them ready.
        resource.element<BaseWrapper<MailboxMessage>>()?.data?.let {
            message = it
            // first() waits for the local user list. Sender "5" with local user "5" gives false.
            // With no local user the right side is null, so a sender id gives true and a missing
            // sender gives false.
            canReply = it.sender?.id != userRepository.getLocalUser().first()?.firstOrNull()?.id
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun moveToTrash(type: String, messageId: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = mailboxRepository.moveToTrash(type, messageId)
            if (wrapper.success == true) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // No state changes here; the fragment leaves the screen on success.
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Gives 0 before a load and when the attachment list is null.
     */
    fun getAttachmentsCount(): Int = message?.attachments?.size ?: 0

    /**
     * Valid only after a load with attachments; the adapter asks only for positions below
     * getAttachmentsCount.
     */
    fun getAttachment(position: Int): MailboxAttachment = message!!.attachments!![position]
}
