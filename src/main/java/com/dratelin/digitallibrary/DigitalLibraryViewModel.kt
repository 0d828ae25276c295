/*
 * Holds the library rows and loads them page by page through the library repository. Each load is
 * a LiveData of Resource states that the screen observes. Likes and ratings go through the
 * attachment repository. The view model changes the attachment objects in place and then signals
 * the row position and any error message through two LiveData streams.
 */
package com.dratelin.digitallibrary

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository
import kotlinx.coroutines.launch

/**
 * The digital library a page at a time ([type] narrows it to one kind of content), with liking
 * and rating an item. The list changes on the main thread, where the screen reads it.
 */
class DigitalLibraryViewModel(
    application: Application,
    private val digitalLibraryRepository: DigitalLibraryRepository,
    private val attachmentRepository: AttachmentRepository,
    private val type: String?
) : BaseAndroidViewModel(application) {

    /**
     * Pages accumulate here in server order; the screen and adapter read them by position through
     * getLibrary and librariesCount.
     */
    private val libraries = mutableListOf<Attachment>()

    private val _notifyItemChangedLiveData = MutableLiveData<Int>()
    val notifyItemChangedLiveData: LiveData<Int>
        get() = _notifyItemChangedLiveData

    private val _toastLiveData = MutableLiveData<String?>()
    val toastLiveData: LiveData<String?>
        get() = _toastLiveData

    val librariesCount: Int
        get() = libraries.size

    fun getLibrary(position: Int): Attachment? = libraries.getOrNull(position)

    /** Loads [page] (from 1); the first page replaces the list, later pages add to it. */
    fun getLibraries(page: Int, showProgress: Boolean): LiveData<Resource> = liveData {
        emit(Resource.Loading(showProgress))
        val resource = try {
            val wrapper = digitalLibraryRepository.getLibraries(page, PAGE_SIZE, type)
            // Only an explicit success == false counts as a failure; a null flag is treated as
            // success.
            if (wrapper.success == false) Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            else Resource.Success(wrapper)
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // The list changes before the result is emitted, so observers of Success see the new rows.
        // Page 1 clears the list first, so pages 1 and 2 with 10 and 4 items leave 14 rows, and a
        // later page 1 starts over.
        resource.element<BasePaginationWrapper<List<Attachment>>>()?.let {
            if (page == 1) libraries.clear()
            libraries += it.data.orEmpty()
        }
        emit(resource)
        // Closes every load, including failed ones.
        emit(Resource.Loading(false))
    }

    /** Likes or unlikes at once, and puts the item back when the server refuses. */
    fun onLikeClicked(position: Int) {
        val attachment = getLibrary(position) ?: return
        // The change shows at once: for example, unliked with 5 likes becomes liked with 6.
        toggleLike(attachment)
        _notifyItemChangedLiveData.value = position
        viewModelScope.launch {
            // A null result means the server accepted. A refusal or failure whose message is null
            // also stops here and keeps the toggled state.
            val error = try {
                val wrapper = attachmentRepository.addLike(attachment.id)
                if (wrapper.success == false) wrapper.message else null
            } catch (exception: Exception) {
                getRequestException(exception).message
            } ?: return@launch
            // Toggling again restores both the flag and the count on the same attachment object;
            // the row is redrawn at the original position.
            toggleLike(attachment)
            _notifyItemChangedLiveData.value = position
            _toastLiveData.value = error
        }
    }

    fun onRateClicked(position: Int, rating: Float) {
        val attachment = getLibrary(position) ?: return
        viewModelScope.launch {
            try {
                val wrapper = attachmentRepository.addRate(attachment.id, rating.toString(), attachment.userId)
                if (wrapper.success == false) {
                    _toastLiveData.value = wrapper.message
                } else {
                    // The row changes only after the server accepts, with the rating stored as
                    // text: 4.0f becomes "4.0".
                    attachment.isRated = true
                    attachment.rate = rating.toString()
                    _notifyItemChangedLiveData.value = position
                }
            } catch (exception: Exception) {
                _toastLiveData.value = getRequestException(exception).message
            }
        }
    }

    private fun toggleLike(attachment: Attachment) {
        attachment.liked = !attachment.liked
        attachment.likeCount += if (attachment.liked) 1 else -1
    }

    companion object {
        /**
         * Sent as the page size of every library request.
         */
        const val PAGE_SIZE = 10
    }
}
