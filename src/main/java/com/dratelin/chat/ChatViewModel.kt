/*
 * Loads chat threads page by page into an in-memory list, loads the roles offered as filters, and
 * reads or toggles the user's online status. Each loader returns a LiveData that runs its request
 * on the IO dispatcher when observed and emits Resource values, ending with Loading(false). Thread
 * results also fill the list behind getThreadCount and getThread, roles fill filterRoles, and
 * status results go to prefs and the two status LiveData fields.
 */
package com.dratelin.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.UserStatus
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class ChatViewModel(
    private val chatRepository: ChatRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Holds every page loaded since the last request made without a pagination value.
     */
    private val threads = mutableListOf<Thread>()
    /**
     * Null until a getRoles call has finished; after a failed call it becomes an empty list.
     */
    private var filterRoles: List<Role>? = null
    /**
     * Posted only after a successful status update, with the value just saved to prefs.
     */
    var chatUserStatus: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the status a toggle would send next, derived from the stored status.
     */
    var chatUserInverseStatus: MutableLiveData<String> = MutableLiveData()

    /**
     * The public variant emits Loading(true) first; refreshThreads skips it so a pull-to-refresh
     * shows no second spinner.
     */
    @JvmOverloads
    fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence = "",
        roleID: String = ""
    ): LiveData<Resource> = getThreads(limit, pagination, searchName, roleID, true)

    @JvmOverloads
    fun refreshThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence = "",
        roleID: String = ""
    ): LiveData<Resource> = getThreads(limit, pagination, searchName, roleID, false)

    private fun getThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence,
        roleID: String,
        showProgress: Boolean
    ): LiveData<Resource> {
        // The block starts when the LiveData gains an active observer, so the request and list
        // update wait until then.
        return liveData(Dispatchers.IO) {
            if (showProgress) emit(Resource.Loading(true))
            val resource = try {
                val wrapper = chatRepository.getFilteredThreads(limit, pagination, searchName, roleID)
                Resource.Success(wrapper)
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            // The list is cleared, extended and the resource emitted together on the main thread.
            withContext(Dispatchers.Main) {
                // A null pagination value means a first page, for example for a new search: 20
                // loaded threads are replaced rather than extended.
                if (pagination == null) {
                    threads.clear()
                }
                // On an error no element is found, so nothing is appended, though a first-page
                // request has already emptied the list.
                val data = resource.element<BasePaginationWrapper<List<Thread>>>()?.data ?: arrayListOf()
                threads += data
                emit(resource)
            }
            emit(Resource.Loading(false))
        }
    }

    fun getThreadCount(): Int {
        return threads.count()
    }

    fun getThread(position: Int): Thread {
        // Throws IndexOutOfBoundsException for a position outside the loaded threads.
        return threads[position]
    }

    fun getCreatorID(position: Int): String? {
        // Also stores the creator id in prefs as a side effect.
        prefs.creatorId = getThread(position)?.userId
        return getThread(position)?.userId
    }

    fun getRoles(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {

            val resource: Resource = try {
                val wrapper = chatRepository.getRoles()
                when {
                    // These messages count as success so that an empty role list is not reported
                    // as an error.
                    wrapper.success == true ||
                            wrapper.message == "No Results" ||
                            wrapper.message == "Not found" ||
                            wrapper.message == "غير موجود" ->
                        Resource.Success(wrapper)
                    else ->
                        Resource.Error(
                            NetworkException.Business(
                                wrapper.message,
                                wrapper.code
                            )
                        )
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            // An error yields an empty list here, so filterRoles is never left null once this
            // runs.
            val data = resource.element<BaseWrapper<MutableList<Role>>>()?.data ?: arrayListOf()
            filterRoles = data

            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getFilterRoles(): Array<Filterable>? {
        // Returns null until getRoles has produced a result.
        return filterRoles?.toTypedArray() as Array<Filterable>?
    }

    fun getUserStatus(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            val userStatus = try {
                val user = chatServiceRepository.getUserStatus()
                Resource.Success(user)
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            // Prefs are not changed here, so the inverse is computed from the status already
            // stored.
            if (userStatus.isSuccess) {
                chatUserInverseStatus.postValue(userStatusInverse())
            }

            emit(userStatus)
            emit(Resource.Loading(false))
        }
    }

    fun updateUserStatus(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val userStatus = try {
                // Sends the opposite of the stored status, which makes this call a toggle.
                val user = chatServiceRepository.updateUserStatus(userStatusInverse())
                Resource.Success(user)
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            if (userStatus.isSuccess) {
                // Prefs are written first, so the later inverse is computed from the new value:
                // stored ONLINE sends OFFLINE, saves OFFLINE, and posts ONLINE as the next
                // inverse.
                prefs.userStatus = userStatusInverse()
                chatUserStatus.postValue(prefs.userStatus)
                chatUserInverseStatus.postValue(userStatusInverse())
            }

            emit(userStatus)
            emit(Resource.Loading(false))
        }
    }

    // Opposite of the stored status; any other stored value is returned as it is.
    private fun userStatusInverse(): String {
        val userStatus = prefs.userStatus
        // Lowercasing makes the match case-insensitive, so a stored "Online" still maps to
        // OFFLINE.
        val status = userStatus?.toLowerCase(Locale.ENGLISH)

        return when (status) {
            UserStatus.ONLINE.name.toLowerCase() -> {
                UserStatus.OFFLINE.name
            }
            UserStatus.OFFLINE.name.toLowerCase() -> {
                UserStatus.ONLINE.name
            }
            else -> {
                userStatus.toString()
            }
        }
    }
}
