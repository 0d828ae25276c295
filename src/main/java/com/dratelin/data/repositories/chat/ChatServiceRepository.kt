package com.dratelin.data.repositories.chat

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper

/**
 * The signed-in user's online status in the chat.
 */
interface ChatServiceRepository {

    /**
     * The status on the server ("ONLINE" or "OFFLINE"), also kept as [com.dratelin.data.prefs.Prefs.getUserStatus].
     */
    suspend fun getUserStatus(): BaseWrapper<String>

    suspend fun updateUserStatus(status: String): NoContentBaseWrapper
}
