/*
 * Sends the room form to the repository as one LiveData stream per save, choosing add or edit by
 * whether the navigation arguments carry a room.
 */
package com.dratelin.discussionrooms.addroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository

class AddDiscussionViewModel(
    private val addDiscussionFragmentArgs: AddDiscussionFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : BaseViewModel() {

    /**
     * Saves the room given in the arguments with the new title and instruction, or adds a room
     * when none was given. Emits Loading(true), the result, then Loading(false).
     */
    fun onSaveClicked(title: String, instruction: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val room = addDiscussionFragmentArgs.room
        val resource = try {
            val wrapper = if (room == null) {
                discussionRoomsRepository.addRoom(title, instruction)
            } else {
                discussionRoomsRepository.editRoom(room.id, title, instruction)
            }
            // Only success == true counts. false or null becomes a Business error carrying the
            // server's message and code.
            if (wrapper.success == true) Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (e: Exception) {
            // Any thrown exception becomes an Error instead of ending the stream, so
            // Loading(false) is still emitted afterwards.
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
