/*
 * Keeps the loaded discussion rooms in a private list that a successful load replaces and
 * subclasses can shrink through deleteItem. getDiscussionRooms reports Loading, the result and
 * Loading-done through LiveData, while readers reach the list by position and count.
 */
package com.dratelin.discussionrooms

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository

/**
 * The rooms list shared by the student's and the teacher's screens; each role decides what
 * deleting a room does.
 */
open class DiscussionsViewModel(
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : BaseViewModel() {

    private val discussionRooms = mutableListOf<DiscussionRoom?>()

    val discussionRoomCount: Int
        get() = discussionRooms.size

    /**
     * Out-of-range positions give null, e.g. position 2 when two rooms are loaded.
     */
    fun getDiscussionRoom(position: Int): DiscussionRoom? = discussionRooms.getOrNull(position)

    /**
     * Loads the rooms again; the list is replaced once the answer is in.
     */
    fun getDiscussionRooms(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = discussionRoomsRepository.getDiscussionRooms()
            // A failed answer whose message is exactly "No Results" still counts as success, so
            // having no rooms shows an empty list rather than an error.
            if (wrapper.success == true || wrapper.message == "No Results") Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        if (resource.isSuccess) {
            // The list is replaced before the result is emitted, so an observer that redraws on
            // the result already sees the new rooms. After an error the old rooms stay.
            discussionRooms.clear()
            discussionRooms.addAll(resource.element<BaseWrapper<List<DiscussionRoom>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    open fun deleteRoom(position: Int) {}

    /**
     * position must lie in 0 until discussionRoomCount or removeAt throws; nothing is notified of
     * the removal.
     */
    protected fun deleteItem(position: Int) {
        discussionRooms.removeAt(position)
    }
}
