/*
 * Holds the posts of the open discussion room and reloads them through DiscussionRoomsRepository.
 * getPosts emits Loading(true), then the result, then Loading(false). It replaces posts before
 * emitting a success, so the screen reading postCount and getPost sees the new list.
 */
package com.dratelin.discussionrooms.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository

class DiscussionRoomDetailsViewModel(
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : BaseViewModel() {

    private val posts = mutableListOf<DiscussionPost?>()

    val postCount: Int
        get() = posts.size

    /**
     * Out-of-range positions, such as -1 or postCount, give null.
     */
    fun getPost(position: Int): DiscussionPost? = posts.getOrNull(position)

    /**
     * Loads the room's posts again; the list is replaced once the answer is in.
     */
    fun getPosts(roomId: String?): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = discussionRoomsRepository.getPosts(roomId)
            // A "No Results" answer counts as success, so the list is cleared; a null data list
            // becomes empty through orEmpty.
            if (wrapper.success == true || wrapper.message == "No Results") Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // Only a success touches the list, so an error leaves the old posts shown.
        if (resource.isSuccess) {
            posts.clear()
            posts.addAll(resource.element<BaseWrapper<List<DiscussionPost>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
