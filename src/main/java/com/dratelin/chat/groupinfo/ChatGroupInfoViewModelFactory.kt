/*
 * Creates ChatGroupInfoViewModel from the injected repository, prefs and navigation arguments,
 * whatever modelClass is requested; the unchecked cast holds only when that class is asked for.
 */
package com.dratelin.chat.groupinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import javax.inject.Inject

class ChatGroupInfoViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val chatGroupInfoFragmentArgs: ChatGroupInfoFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatGroupInfoViewModel(chatRepository, prefs, chatGroupInfoFragmentArgs) as T
    }
}
