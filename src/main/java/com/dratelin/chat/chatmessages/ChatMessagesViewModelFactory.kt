/*
 * Builds ChatMessagesViewModel from the injected repository and navigation arguments.
 */
package com.dratelin.chat.chatmessages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.chat.ChatRepository
import javax.inject.Inject

class ChatMessagesViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository,
    private val chatMessagesFragmentArgs: ChatMessagesFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the cast only holds when ChatMessagesViewModel or one of its
        // supertypes was requested.
        return ChatMessagesViewModel(chatRepository, chatMessagesFragmentArgs) as T
    }
}
