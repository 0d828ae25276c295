package com.dratelin.discussionrooms.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.DiscussionsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherDiscussionViewModel(
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : DiscussionsViewModel(discussionRoomsRepository) {
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    override fun deleteRoom(position: Int) {
        // This runs off the main thread. The room is flagged as deleting while the request is
        // pending.
        viewModelScope.launch(Dispatchers.IO) {
            val discussionRoom = getDiscussionRoom(position)
            discussionRoom?.deleting = true

            val roomId = discussionRoom?.id
            // An empty result ("No Results") also counts as a successful delete
            val response = try {
                val wrapper = discussionRoomsRepository.deleteRoom(roomId)
                // Comparing with != true counts both false and null as failure.
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                // Any exception becomes an error, which clears the deleting flag.
                Resource.Error(e.getRequestException())
            }
            if (response.isSuccess) {
                // The item is removed before the position is posted, so the observer sees the list
                // already shortened. postValue is used because this coroutine is not on the main
                // thread. The room is looked up again, as the list may have been reloaded meanwhile.
                val index = (0 until discussionRoomCount).indexOfFirst { getDiscussionRoom(it)?.id == roomId }
                if (index != -1) {
                    deleteItem(index)
                    _notifyItemRemovedLiveData.postValue(index)
                }
            } else {
                discussionRoom?.deleting = false
            }
        }
    }

}
