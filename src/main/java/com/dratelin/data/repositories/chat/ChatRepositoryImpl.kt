/*
 * Builds the parameter maps the chat endpoints take and sends them through the remote chat DAO.
 * Every call starts from user(), which reads the user and school ids from Prefs each time, and
 * then adds its own keys. listParams adds paging and search, and users() numbers the member ids.
 * Map addition with + lets a later key replace an earlier one of the same name, so a call's own
 * keys must not reuse user_id or school_id.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.daos.chat.RemoteChatDao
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
import com.dratelin.data.prefs.Prefs

/**
 * An implementation of [ChatRepository]. Each call names the signed-in user and school; blank
 * search text and role are left out.
 */
internal class ChatRepositoryImpl(
    private val remoteChatDao: RemoteChatDao,
    private val prefs: Prefs
) : ChatRepository {

    /**
     * Threads and users (below) share listParams, so both send the same keys; only the DAO
     * endpoint differs.
     */
    override suspend fun getFilteredThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<Thread>> =
        remoteChatDao.getThreads(listParams(limit, pagination, searchName, roleID))

    override suspend fun getGroupThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<ThreadUser>> =
        remoteChatDao.getUsers(listParams(limit, pagination, searchName, roleID))

    override suspend fun getRoles(): BaseWrapper<MutableList<Role>> = remoteChatDao.getRoles(user())

    /**
     * With a null userId, removeNull takes receiver_id out, so the request carries only the user
     * and school keys.
     */
    override suspend fun startThread(userId: String?): BaseWrapper<GroupWrapper> =
        remoteChatDao.startThread(user() + mapOf("receiver_id" to userId).removeNull())

    /**
     * The map holds the name and then the members. For example, userIds ["7", null, "9"] adds
     * users[0]=7 and users[1]=9, because nulls are filtered out before numbering.
     */
    override suspend fun createGroup(name: String, userIds: List<String?>): BaseWrapper<GroupWrapper> =
        remoteChatDao.createGroup(user() + mapOf("name" to name) + users(userIds))

    /**
     * threadId travels outside the map. A null pagination goes through removeNull with the rest;
     * the interface reads a null cursor as the first page.
     */
    override suspend fun getMessages(
        threadId: String?,
        limit: String,
        pagination: String?
    ): BasePaginationWrapper<List<Message>> =
        remoteChatDao.getMessages(threadId, user() + mapOf("limit" to limit, "pagination" to pagination).removeNull())

    override suspend fun sendMessage(threadId: String?, text: String): BaseWrapper<ChatDetailsWrapper> =
        remoteChatDao.sendMessage(threadId, user() + mapOf("text" to text))

    override suspend fun getThreadUsers(threadId: String?): BaseWrapper<List<ThreadUser>> =
        remoteChatDao.getThreadUsers(threadId, user())

    /**
     * Numbering restarts from users[0] on each call, as in createGroup.
     */
    override suspend fun addThreadUsers(threadId: String?, userIds: List<String?>): NoContentBaseWrapper =
        remoteChatDao.addThreadUsers(threadId, user() + users(userIds))

    /**
     * The removed user's id is its own argument, so the map holds only the signed-in user and
     * school.
     */
    override suspend fun deleteThreadUser(threadId: String?, userId: String?): NoContentBaseWrapper =
        remoteChatDao.deleteThreadUser(threadId, userId, user())

    override suspend fun getBlock(threadId: String?): BaseWrapper<Block> = remoteChatDao.getBlock(threadId, user())

    override suspend fun getBlockedUsers(): BaseWrapper<List<ThreadUser>> = remoteChatDao.getBlockedUsers(user())

    /**
     * Blocking sends the target as blocked_id in the map, while unblocking below passes it as a
     * separate argument.
     */
    override suspend fun blockUser(userId: String?): NoContentBaseWrapper =
        remoteChatDao.blockUser(user() + mapOf("blocked_id" to userId).removeNull())

    override suspend fun unblockUser(userId: String?): NoContentBaseWrapper = remoteChatDao.unblockUser(userId, user())

    /**
     * Built fresh on every call, so a change to the ids in Prefs shows up on the next request.
     * removeNull gives a map with non-null values.
     */
    private fun user(): Map<String, Any> =
        mapOf("user_id" to prefs.userId, "school_id" to prefs.schoolId).removeNull()

    /**
     * A blank search or role becomes null before removeNull. For example, searchName "  " and
     * roleID "3" send limit, any pagination, role_id=3 and the user keys, but no search.
     */
    private fun listParams(limit: String, pagination: String?, searchName: CharSequence?, roleID: String?) =
        user() + mapOf(
            "limit" to limit,
            "pagination" to pagination,
            "search" to searchName?.toString()?.takeIf { it.isNotBlank() },
            "role_id" to roleID?.takeIf { it.isNotBlank() }
        ).removeNull()

    /**
     * One indexed key a user: `users[0]`, `users[1]`...
     */
    private fun users(userIds: List<String?>): Map<String, Any> =
        userIds.filterNotNull().mapIndexed { index, id -> "users[$index]" to id }.toMap()
}
