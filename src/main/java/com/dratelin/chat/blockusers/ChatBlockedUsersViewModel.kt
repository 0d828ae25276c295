/*
 * Keeps the blocked users in memory for the adapter, and loads or shrinks that list through
 * ChatRepository. Each request runs in a liveData block on the IO dispatcher. The list itself is
 * only changed on the main thread, inside withContext and just before the result is emitted, so
 * the adapter does not see a half-updated list.
 */
package com.dratelin.chat.blockusers

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The users the signed-in user has blocked.
 */
class ChatBlockedUsersViewModel(
    private val chatRepository: ChatRepository
) : BaseViewModel() {

    private val users = mutableListOf<ThreadUser>()

    fun getBlockedUsers(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            Resource.Success(chatRepository.getBlockedUsers())
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // A missing wrapper or null data gives an empty list, so the old entries are still
        // cleared.
        val loaded = resource.element<BaseWrapper<List<ThreadUser>>>()?.data ?: emptyList()
        withContext(Dispatchers.Main) {
            users.clear()
            users += loaded
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getUserCount(): Int = users.size

    fun getUser(position: Int): ThreadUser = users[position]

    /**
     * Unblocks the user at [position], who leaves the list once the server agrees.
     */
    fun unblockUser(position: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        // The user is looked up on the main thread before the request and later removed by
        // equality, not by index. If the list was reloaded in between, that user is removed only
        // if still present.
        val user = withContext(Dispatchers.Main) { getUser(position) }
        val resource = try {
            chatRepository.unblockUser(user.userId).let {
                // A response whose success flag is false or null becomes a business error that
                // carries its message and code.
                if (it.success == true) Resource.Success(it)
                else Resource.Error(NetworkException.Business(it.message, it.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        withContext(Dispatchers.Main) {
            if (resource.isSuccess) {
                users.remove(user)
            }
            emit(resource)
        }
    }
}
