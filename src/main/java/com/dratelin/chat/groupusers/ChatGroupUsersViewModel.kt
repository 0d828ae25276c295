/*
 * Keeps the thread users for the group-users screen, loaded page by page from ChatRepository,
 * along with a selection flag on each user that the screen toggles. Users whose IDs arrive in the
 * navigation arguments are hidden from every position-based accessor, so positions index that
 * filtered view rather than the raw list. Roles for the filter come from a separate call and are
 * kept once loaded.
 */
package com.dratelin.chat.groupusers

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatGroupUsersViewModel(
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    chatGroupUsersFragmentArgs: ChatGroupUsersFragmentArgs
) : BaseViewModel() {
    /**
     * Loads and accessors share this list: a first-page load replaces it and a paged load appends
     * to it. Selections live on these objects, so replacing the list drops them.
     */
    private val users = mutableListOf<ThreadUser>()
    var selectedEditUsers: List<String> = emptyList()
    /**
     * Null until getRoles finishes, so getFilterRoles returns null before then.
     */
    private var filterRoles: List<Role>? = null
    init {
        val selectedEditUsersArg = chatGroupUsersFragmentArgs.selectedEditUsers
        if (selectedEditUsersArg != null) {
            selectedEditUsers = selectedEditUsersArg.toList()
        }
        Log.d("testThreadID","    selectedEditUsers     "+selectedEditUsers)
    }
    fun getUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource> {
        return getUsers(limit, pagination, searchName, roleID, true)
    }

    /**
     * Skips both the cache check and the initial Loading(true), so it always asks the repository.
     */
    fun refreshUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource> {
        return getUsers(limit, pagination, searchName, roleID, false)
    }

    private fun getUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = "",
        showLoading: Boolean
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Once any users are loaded, a plain load (coming back to this screen) returns this
        // cached list, with its selections, and skips the network; search and filter still ask.
        if (showLoading && users.isNotEmpty() && pagination == null
            && searchName.isNullOrEmpty() && roleID.isNullOrEmpty()
        ) {
            emit(Resource.Success(users))
            emit(Resource.Loading(false))
            return@liveData
        }
        if (showLoading)
            emit(Resource.Loading(true))
        // A failed request becomes Resource.Error rather than throwing, so the block still reaches
        // the final Loading(false).
        val resource = try {
            val wrapper = chatRepository.getGroupThreads(limit, pagination, searchName, roleID)
            Resource.Success(wrapper)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        withContext(Dispatchers.Main) {
            // No pagination token means a first page. If element yields null, as it may for an
            // error, nothing is added, yet the list has still been cleared.
            if (pagination == null) {
                users.clear()
            }
            users += resource.element<BasePaginationWrapper<List<ThreadUser>>>()?.data ?: emptyList()
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getUserCount(): Int {
        return getFilteredUsers().size
    }

    /**
     * Each accessor rebuilds the filtered array: with users [a, b, c] and b in selectedEditUsers,
     * the count is 2 and position 1 is c.
     */
    fun getUser(position: Int): ThreadUser {
        return getFilteredUsers()[position]
    }

    fun toggleFilter(position: Int) {
        // The array is a fresh copy but holds the same ThreadUser objects, so the flipped flag
        // stays in users.
        getFilteredUsers()[position].apply {
            selected = !selected
        }
    }

    fun getSelectedUsers(): Array<ThreadUser> {
        // Only visible users count, so a selected user now hidden by selectedEditUsers is left
        // out.
        return getFilteredUsers().filter { it.selected }.toTypedArray()
    }

    // Users already chosen in the edit screen are left out
    private fun getFilteredUsers(): Array<ThreadUser> {
        return users.filter { !selectedEditUsers.contains(it.userId) }.toTypedArray()
    }

    fun getUserId(): String {
        return prefs.userId.orEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    fun getFilterRoles(): Array<Filterable>? = filterRoles?.toTypedArray() as Array<Filterable>?

    fun getRoles(): LiveData<Resource> = liveData(Dispatchers.IO) {
        val resource = try {
            val wrapper = chatRepository.getRoles()
            when {
                // Besides success, these listed messages also count as Success, so an empty role
                // result is not reported as an error.
                wrapper.success == true
                        || wrapper.message == "No Results"
                        || wrapper.message == "Not found"
                        || wrapper.message == "غير موجود"
                -> Resource.Success(wrapper)
                else -> {
                    Resource.Error(
                        NetworkException.Business(
                            wrapper.message,
                            wrapper.code
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // This is written whatever the outcome, so when element yields null, filterRoles becomes
        // an empty list rather than staying null.
        filterRoles = resource.element<BaseWrapper<List<Role>>>()?.data ?: emptyList()
        emit(resource)
        emit(Resource.Loading(false))
    }

}
