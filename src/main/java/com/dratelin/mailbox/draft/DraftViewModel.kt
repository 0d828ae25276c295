/*
 * Holds the drafts shown in the list and reloads them on request; each load emits Loading(true),
 * Success with the drafts, then Loading(false).
 */
package com.dratelin.mailbox.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.mailbox.Draft
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.mailbox.MailboxRepository

/**
 * The user's drafts kept on the device.
 */
class DraftViewModel(private val mailboxRepository: MailboxRepository) : BaseViewModel() {

    /**
     * Backs the adapter's count and rows, and is replaced wholesale on each load.
     */
    private val drafts = mutableListOf<Draft>()

    /**
     * Loads the drafts holding [query].
     */
    fun getDrafts(query: CharSequence?): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val result = mailboxRepository.getDrafts(query)
        // Cleared and refilled before Success is emitted, so readers reacting to it see the new
        // list.
        drafts.clear()
        drafts += result
        emit(Resource.Success(result))
        emit(Resource.Loading(false))
    }

    fun getDraftsCount(): Int = drafts.size

    /**
     * Throws for a position outside the list.
     */
    fun getDraft(position: Int): Draft = drafts[position]
}
