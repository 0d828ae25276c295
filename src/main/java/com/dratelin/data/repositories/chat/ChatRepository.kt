package com.dratelin.data.repositories.chat

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.Block
import com.dratelin.data.models.chat.ChatDetailsWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser

/**
 * The signed-in user's chat: conversations, users to talk to, messages, groups and blocks.
 * Lists take a page size ([limit]) and the cursor of the page ([pagination], null for the first).
 */
interface ChatRepository {

    suspend fun getFilteredThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<Thread>>

    /**
     * The users a conversation or a group can be started with.
     */
    suspend fun getGroupThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<ThreadUser>>

    suspend fun getRoles(): BaseWrapper<MutableList<Role>>

    suspend fun startThread(userId: String?): BaseWrapper<GroupWrapper>

    suspend fun createGroup(name: String, userIds: List<String?>): BaseWrapper<GroupWrapper>

    suspend fun getMessages(threadId: String?, limit: String, pagination: String?): BasePaginationWrapper<List<Message>>

    suspend fun sendMessage(threadId: String?, text: String): BaseWrapper<ChatDetailsWrapper>

    suspend fun getThreadUsers(threadId: String?): BaseWrapper<List<ThreadUser>>

    suspend fun addThreadUsers(threadId: String?, userIds: List<String?>): NoContentBaseWrapper

    suspend fun deleteThreadUser(threadId: String?, userId: String?): NoContentBaseWrapper

    suspend fun getBlock(threadId: String?): BaseWrapper<Block>

    suspend fun getBlockedUsers(): BaseWrapper<List<ThreadUser>>

    suspend fun blockUser(userId: String?): NoContentBaseWrapper

    suspend fun unblockUser(userId: String?): NoContentBaseWrapper
}
