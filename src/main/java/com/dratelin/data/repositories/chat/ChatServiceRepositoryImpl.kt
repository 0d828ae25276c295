/*
 * Reads and sets the signed-in user's chat status through the remote chat service DAO, naming the
 * user and school from Prefs on each call. A successful read also stores the returned status in
 * Prefs; updateUserStatus leaves Prefs untouched.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.prefs.Prefs

/**
 * An implementation of [ChatServiceRepository].
 */
internal class ChatServiceRepositoryImpl(
    private val remoteChatServiceDao: RemoteChatServiceDao,
    private val prefs: Prefs
) : ChatServiceRepository {

    override suspend fun getUserStatus(): BaseWrapper<String> =
        remoteChatServiceDao.getUserStatus(user()).also { wrapper ->
            if (wrapper.success == true) {
                // Runs only when success is exactly true; a false or null flag leaves the stored
                // status as it was.
                prefs.userStatus = wrapper.data
            }
        }

    override suspend fun updateUserStatus(status: String): NoContentBaseWrapper =
        remoteChatServiceDao.updateUserStatus(user() + mapOf("status" to status))

    private fun user(): Map<String, Any> =
        mapOf("user_id" to prefs.userId, "school_id" to prefs.schoolId).removeNull()
}
