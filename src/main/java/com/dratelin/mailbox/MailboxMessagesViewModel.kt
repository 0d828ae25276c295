package com.dratelin.mailbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.mailbox.MailboxMessage
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository

/**
 * The messages of one folder of the mailbox ([type]), page by page.
 */
abstract class MailboxMessagesViewModel(
    private val mailboxRepository: MailboxRepository,
    private val type: String
) : BaseViewModel() {

    private val messages = mutableListOf<MailboxMessage>()

    private var listGeneration = 0

    /**
     * Loads a page of the messages holding [query]; the first page replaces the list.
     */
    fun getMessages(query: CharSequence?, page: Int): LiveData<Resource> = liveData {
        if (page == 1) listGeneration++
        val requestGeneration = listGeneration
        if (page == 1) emit(Resource.Loading(true))
        val resource = try {
            onLoad()
            val wrapper = mailboxRepository.getMessages(type, page, query)
            if (wrapper.success == true) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // A later first page (a new search or reload) has replaced the list.
        if (requestGeneration != listGeneration) return@liveData
        if (page == 1) messages.clear()
        messages += resource.element<BasePaginationWrapper<List<MailboxMessage>>>()?.data.orEmpty()
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Runs before each page is loaded.
     */
    protected open suspend fun onLoad() = Unit

    fun getMessagesCount(): Int = messages.size

    fun getMessage(position: Int): MailboxMessage = messages[position]
}
