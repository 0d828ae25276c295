package com.dratelin.support.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportComment
import com.dratelin.data.models.support.SupportTicket
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A support ticket with its replies. A reply the user writes is listed at once as sending, then
 * replaced by the server's copy, or marked failed to be sent again.
 * The list changes on the main thread, where the screen reads it (Retrofit's calls suspend).
 */
class SupportDetailsViewModel(
    private val args: SupportDetailsFragmentArgs,
    private val supportRepository: SupportRepository,
    private val userRepository: UserRepository,
    application: Application
) : BaseAndroidViewModel(application) {

    private val comments = mutableListOf<SupportComment>()

    /** The position of a reply that was added or changed. */
    val notifyCommentLiveData = MutableLiveData<Int>()

    fun getTicket(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = supportRepository.getSupportTicket(args.id)
            if (wrapper.success == false) Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            else Resource.Success(wrapper)
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        resource.element<BaseWrapper<SupportTicket>>()?.let {
            comments.clear()
            comments += it.data?.comments.orEmpty()
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getComment(position: Int): SupportComment? = comments.getOrNull(position)

    fun getCommentCount(): Int = comments.size

    fun getCommentAttachmentList(position: Int): List<String>? = getComment(position)?.attachments

    fun addComment(text: String) {
        viewModelScope.launch {
            val user = userRepository.getLocalUser().first()?.firstOrNull()
            comments += SupportComment(comment = text, authorName = user?.firstName, authorImageUrl = user?.imageUrl)
            sendComment(comments.lastIndex)
        }
    }

    /**
     * Sends a reply that failed again; a reply that was sent or is sending is left alone.
     */
    fun retryComment(position: Int) {
        if (getComment(position)?.isFailed == true) {
            sendComment(position)
        }
    }

    private fun sendComment(position: Int) {
        val comment = comments[position].copy(isSending = true, isFailed = false)
        comments[position] = comment
        notifyCommentLiveData.value = position
        viewModelScope.launch {
            val sent = try {
                supportRepository.addComment(args.id, comment.comment.orEmpty()).takeIf { it.success != false }?.data
            } catch (exception: Exception) {
                null
            }
            val index = comments.indexOfFirst { it === comment }
            if (index >= 0) {
                comments[index] = sent ?: comment.copy(isSending = false, isFailed = true)
                notifyCommentLiveData.value = index
            }
        }
    }
}
