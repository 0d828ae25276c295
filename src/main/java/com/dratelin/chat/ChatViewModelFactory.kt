/*
 * Builds the chat screens' view models from one set of injected repositories and preferences, and
 * only ChatViewModel receives all three. Matching is by exact class, so a subclass or any other
 * view model ends in IllegalAccessException.
 */
package com.dratelin.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.chat.blockusers.ChatBlockedUsersViewModel
import com.dratelin.chat.users.ChatUsersViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import javax.inject.Inject

class ChatViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The when yields a ViewModel. The unchecked cast to T holds because each branch builds
        // exactly the class it matched.
        return when (modelClass) {
            ChatViewModel::class.java -> ChatViewModel(chatRepository, chatServiceRepository, prefs)
            ChatUsersViewModel::class.java -> ChatUsersViewModel(chatRepository)
            ChatBlockedUsersViewModel::class.java -> ChatBlockedUsersViewModel(chatRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        } as T
    }
}
