/*
 * Creates ChatGroupUsersViewModel from the injected repository, prefs and navigation arguments,
 * ignoring modelClass; the unchecked cast holds only when that class is requested.
 */
package com.dratelin.chat.groupusers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import javax.inject.Inject

class ChatGroupUsersViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val chatGroupUsersFragmentArgs: ChatGroupUsersFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatGroupUsersViewModel(chatRepository, prefs, chatGroupUsersFragmentArgs) as T
    }
}
