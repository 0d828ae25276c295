package com.dratelin.chat.chatmessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Block
import com.dratelin.data.models.chat.ChatDetailsWrapper
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The messages of one conversation ([ChatMessagesFragmentArgs.getThreadId]), sending to it, and
 * for a group its members, for a conversation with one user whether that user blocked this one.
 */
class ChatMessagesViewModel(
    private val chatRepository: ChatRepository,
    private val args: ChatMessagesFragmentArgs
) : BaseViewModel() {

    private val messages = mutableListOf<Message>()

    /**
     * The members of the group besides the signed-in user; empty for a conversation with one user.
     */
    var threadUsers: List<ThreadUser> = emptyList()
        private set

    val isGroup: Boolean
        get() = args.isGroup

    fun getMessages(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            Resource.Success(chatRepository.getMessages(args.threadId, MESSAGES_LIMIT, null))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        if (isGroup) {
            threadUsers = try {
                chatRepository.getThreadUsers(args.threadId).data ?: emptyList()
            } catch (exception: Exception) {
                emptyList()
            }
        }
        withContext(Dispatchers.Main) {
            messages.clear()
            messages += resource.element<BasePaginationWrapper<List<Message>>>()?.data ?: emptyList()
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getMessageCount(): Int = messages.size

    fun getMessage(position: Int): Message = messages[position]

    /**
     * Sends [text]; the message the server stored is added to the end of the list.
     */
    fun sendMessage(text: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            chatRepository.sendMessage(args.threadId, text).let {
                if (it.success == true) Resource.Success(it)
                else Resource.Error(NetworkException.Business(it.message, it.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        withContext(Dispatchers.Main) {
            resource.element<BaseWrapper<ChatDetailsWrapper>>()?.data?.message?.let { messages += it }
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    /**
     * Whether the other user of the conversation has blocked the signed-in user.
     */
    fun getBlock(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(
            try {
                Resource.Success(chatRepository.getBlock(args.threadId))
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        )
    }

    fun isBlockedByUser(resource: Resource): Boolean =
        resource.element<BaseWrapper<Block>>()?.data?.isBlockMe == true

    /**
     * Blocks the other user of the conversation (the thread's user, [ChatMessagesFragmentArgs.getCreatorID]).
     */
    fun blockUser(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(
            try {
                chatRepository.blockUser(args.creatorID).let {
                    if (it.success == true) Resource.Success(it)
                    else Resource.Error(NetworkException.Business(it.message, it.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        )
    }

    companion object {
        const val MESSAGES_LIMIT = "1000"
    }
}
