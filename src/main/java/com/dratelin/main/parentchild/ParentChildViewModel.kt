/*
 * Fetches the children on the IO dispatcher and reports each fetch as Loading(true), then Success
 * or Error, then Loading(false). A successful list is kept in children, so the adapter and
 * selectChild read the same data by position.
 */
package com.dratelin.main.parentchild

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers

/**
 * Loads a guardian's children and keeps the one picked, whom the next requests act for.
 */
class ParentChildViewModel(
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Stays empty until a fetch succeeds; a failed fetch leaves the previous list in place.
     */
    var children: List<User> = emptyList()
        private set

    fun getChildren(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(
            try {
                userRepository.getChildren().let {
                    // success is nullable, and null counts as failure.
                    if (it.success == true) {
                        // A success with no data clears the list rather than keeping the old one.
                        children = it.data.orEmpty()
                        Resource.Success(it)
                    } else {
                        Resource.Error(NetworkException.Business(it.message, it.code))
                    }
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }

    fun selectChild(position: Int) {
        // position must index the current list, otherwise the lookup throws
        // IndexOutOfBoundsException.
        prefs.childId = children[position].id
    }
}
