/*
 * Loads the users a conversation can be started with into a list it holds, and starts a thread
 * with one of them. getUsers fills the list, and getUserCount and getUser then read that list by
 * position, so rows can only be listed after a load's result has been emitted. startThread also
 * reads the same list, so its position must come from a completed load.
 */
package com.dratelin.chat.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The users a new conversation can be started with.
 */
class ChatUsersViewModel(
    private val chatRepository: ChatRepository
) : BaseViewModel() {

    /**
     * Written only on the main thread, inside getUsers, and read by position through getUserCount
     * and getUser.
     */
    private val users = mutableListOf<ThreadUser>()

    fun getUsers(limit: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            // Any exception from the request becomes an Error that wraps what getRequestException
            // makes of it.
            Resource.Success(chatRepository.getGroupThreads(limit, null, null, null))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        withContext(Dispatchers.Main) {
            // The list is replaced before the result is emitted, so an observer reacting to the
            // result already sees the new count. If no wrapper or no data comes back, the list
            // ends up empty.
            users.clear()
            users += resource.element<BasePaginationWrapper<List<ThreadUser>>>()?.data ?: emptyList()
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getUserCount(): Int = users.size

    fun getUser(position: Int): ThreadUser = users[position]

    /**
     * Opens the conversation with the user at [position]; the answer holds its thread id.
     */
    fun startThread(position: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(
            try {
                // An out-of-range position throws from getUser inside the try, so it also ends as
                // an Error. A success flag of false or null becomes a Business error carrying the
                // answer's message and code.
                chatRepository.startThread(getUser(position).userId).let {
                    if (it.success == true) Resource.Success(it)
                    else Resource.Error(NetworkException.Business(it.message, it.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }
}
