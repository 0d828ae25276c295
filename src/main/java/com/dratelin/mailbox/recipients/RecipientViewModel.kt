/*
 * Loads the users a message can be addressed to, drops the signed-in user and checks those already
 * picked, then serves that list by position to a list screen. The screen toggles entries and reads
 * back the checked ones. getRecipients must run before the position-based methods, and each load
 * replaces the list.
 */
package com.dratelin.mailbox.recipients

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.Recipient
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.mailbox.MailboxRepository

/**
 * The users a message can go to (all but the signed-in user), and which of them are picked.
 */
class RecipientViewModel(
    private val mailboxRepository: MailboxRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * The positions the other methods take index into this list, so they only make sense after a
     * load has filled it.
     */
    private val recipients = mutableListOf<Recipient>()

    /**
     * Loads the users, the [picked] ones checked.
     */
    fun getRecipients(picked: List<Recipient>): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = mailboxRepository.getRecipients()
            if (wrapper.success == true) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // The list is cleared on every outcome, so a load whose resource yields no data leaves it
        // empty rather than stale.
        recipients.clear()
        recipients += resource.element<BaseWrapper<List<Recipient>>>()?.data.orEmpty()
            .filter { it.id != prefs.userId }
            .onEach { recipient -> recipient.selected = picked.any { it.id == recipient.id } }
        // The list is filled before the result is emitted, so an observer reacting to it already
        // sees the new count.
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getRecipientsCount(): Int = recipients.size

    fun getRecipient(position: Int): Recipient = recipients[position]

    fun toggle(position: Int) {
        recipients[position].selected = !recipients[position].selected
    }

    fun getPickedRecipients(): ArrayList<Recipient> = ArrayList(recipients.filter { it.selected })
}
