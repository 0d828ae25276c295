package com.dratelin.chat.groupinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The members of a group: the users picked for a new group ([threadId] null) or the members of
 * an existing one, which its creator may remove or add to.
 */
class ChatGroupInfoViewModel(
    private val chatRepository: ChatRepository,
    prefs: Prefs,
    args: ChatGroupInfoFragmentArgs
) : BaseViewModel() {

    private val users: MutableList<ThreadUser> = args.selectedUsers.toMutableList()

    val threadId: String? = args.threadID

    val groupName: String? = args.groupName

    val isCreator: Boolean? = prefs.userId == args.creatorID

    /**
     * A failed removal of a member, to be shown.
     */
    val errorLiveData = MutableLiveData<Resource.Error>()

    val userCount: Int
        get() = users.size

    fun getUser(position: Int): ThreadUser = users[position]

    /**
     * Takes the user at [position] out of the group: of the list only while the group is being
     * made, else also on the server.
     */
    fun deleteUser(position: Int) {
        val user = users.removeAt(position)
        threadId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                chatRepository.deleteThreadUser(threadId, user.userId).let {
                    if (it.success != true) {
                        errorLiveData.postValue(Resource.Error(NetworkException.Business(it.message, it.code)))
                    }
                }
            } catch (exception: Exception) {
                errorLiveData.postValue(Resource.Error(exception.getRequestException()))
            }
        }
    }

    /**
     * Adds the users picked for an existing group.
     */
    fun addUsers(newUsers: Array<ThreadUser>): LiveData<Resource> = liveData(Dispatchers.IO) {
        val resource = try {
            chatRepository.addThreadUsers(threadId, newUsers.map { it.userId }).let {
                if (it.success == true) Resource.Success(it)
                else Resource.Error(NetworkException.Business(it.message, it.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        if (resource.isSuccess) {
            withContext(Dispatchers.Main) { users += newUsers }
        }
        emit(resource)
    }

    fun getUserIds(): Array<String> = users.mapNotNull { it.userId }.toTypedArray()

    /**
     * Makes the group of the listed users; the answer holds its thread and creator ids.
     */
    fun createGroup(name: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(
            try {
                chatRepository.createGroup(name, users.map { it.userId }).let {
                    if (it.success == true) Resource.Success(it)
                    else Resource.Error(NetworkException.Business(it.message, it.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }

    fun getCreatedGroup(resource: Resource): GroupWrapper? = resource.element<BaseWrapper<GroupWrapper>>()?.data
}
