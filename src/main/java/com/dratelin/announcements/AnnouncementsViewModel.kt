/*
 * Fetches the school's announcements through AnnouncementsRepository and publishes each request's
 * progress and outcome as a LiveData of Resource. A successful response replaces the in-memory
 * list, which getAnnouncementsCount and getAnnouncement then serve by position.
 */
package com.dratelin.announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.announcements.AnnouncementsRepository

/**
 * The announcements of the user's school.
 * The list changes on the main thread, where the screen reads it (Retrofit's calls suspend).
 */
class AnnouncementsViewModel(private val announcementsRepository: AnnouncementsRepository) : BaseViewModel() {

    /**
     * Filled only by getAnnouncements and read through the count and position getters below.
     */
    private val announcements = mutableListOf<AnnouncementWrapper>()

    /**
     * Each call builds a new LiveData whose block runs once it has an active observer. It emits
     * Loading(true), then the Success or Error, then Loading(false). The list is updated before
     * the result is emitted, so an observer reacting to it already sees the new items.
     */
    fun getAnnouncements(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = announcementsRepository.getAnnouncements()
            // Only an explicit false counts as a business error, and a null success flag is
            // treated as success. For example, success = null with two items in data gives Success
            // and a two-item list.
            if (wrapper.success == false) Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            else Resource.Success(wrapper)
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // A null data field empties the list rather than keeping the old items.
        resource.element<BaseWrapper<List<AnnouncementWrapper>>>()?.let {
            announcements.clear()
            announcements += it.data.orEmpty()
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getAnnouncementsCount(): Int = announcements.size

    /**
     * Returns null for a position outside the list instead of throwing, e.g. position 3 of a
     * three-item list.
     */
    fun getAnnouncement(position: Int): AnnouncementWrapper? = announcements.getOrNull(position)
}
