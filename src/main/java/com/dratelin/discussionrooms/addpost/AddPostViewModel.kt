/*
 * Turns a save tap into a LiveData stream of Resource states: a loading flag on, then the outcome
 * of the repository's addPost call, then the loading flag off. A single suspend helper maps both
 * business-level failures and thrown exceptions to Resource.Error, so observers handle one error
 * shape.
 */
package com.dratelin.discussionrooms.addpost

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository

class AddPostViewModel(
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : BaseViewModel() {
    fun onSaveClicked(roomId: String, text: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = startAddingPost(roomId, text)
        emit(resource)
        // Loading(false) comes after the result, so observers receive the outcome before loading
        // ends.
        emit(Resource.Loading(false))
    }

    private suspend fun startAddingPost(roomId: String, text: String): Resource {
        return try {
            val wrapper = discussionRoomsRepository.addPost(roomId, text)
            // "No Results" is treated as a successful response
            if (wrapper.success != true && wrapper.message != "No Results") {
                // A success flag that is false or null counts as failure. For example,
                // success=null with message "No Results" still yields Success.
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
    }
}
