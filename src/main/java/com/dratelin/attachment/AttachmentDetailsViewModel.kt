/*
 * Holds one attachment's screen state: details loaded through the repository, a growing list of
 * comments fetched ten to a page, likes and "understood" marks shown at once and reverted on
 * refusal, and comments shown before the server confirms them. The loaded attachment is the shared
 * state: toggles and the download do nothing until details have set it, and the file Uri and
 * downloaded check follow its file name. Comment changes reach the screen as a bare signal through
 * notifyCommentsAdapterLiveData, attachment changes through notifyViewLiveData.
 */
package com.dratelin.attachment

import android.app.Application
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.IdentityHashMap

/**
 * One attachment: its details, its comments page by page, the user's like and "understood", new
 * comments (a failed one stays in the list to be sent again) and its file on the device.
 */
class AttachmentDetailsViewModel(
    application: Application,
    val attachmentId: String?,
    val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository,
    val storage: Storage,
    backgroundColor: BackgroundColor
) : AndroidViewModel(application) {

    /**
     * Set only when details load successfully; null until then.
     */
    var attachment: Attachment? = null
        private set

    val attachmentDetails: Attachment?
        get() = attachment

    @DrawableRes
    val backgroundImage: Int = backgroundColor.resId

    private val commentList = mutableListOf<AttachmentComment>()
    /**
     * Compared by identity, so a failed comment is tracked as that exact object even if another
     * comment holds equal content.
     */
    private val failedComments = Collections.newSetFromMap(IdentityHashMap<AttachmentComment, Boolean>())
    /**
     * Advances only after a page arrives, so a failed page is asked for again on the next read.
     */
    private var nextCommentsPage = 1
    private var hasMoreComments = true

    private val _notifyCommentsAdapterLiveData = MutableLiveData<Unit>()
    val notifyCommentsAdapterLiveData: LiveData<Unit> = _notifyCommentsAdapterLiveData

    private val _notifyViewLiveData = MutableLiveData<Attachment>()
    val notifyViewLiveData: LiveData<Attachment> = _notifyViewLiveData

    /** Where the attachment's file is (or will be) kept on the device. */
    val fileUri: Uri
        get() = storage.getFileUri(attachment?.originalFilename)

    /** Loads the details anew on each read. */
    val details: LiveData<Resource>
        get() = liveData {
            // Loading(true) and Loading(false) bracket the request, and the outcome comes last.
            emit(Resource.Loading(true))
            val resource = try {
                val response = attachmentRepository.getAttachmentDetails(attachmentId)
                if (response.success != true) {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                } else {
                    // An attachment without its own background takes the one this model was built
                    // with.
                    attachment = response.data?.apply { this.backgroundColor = this.backgroundColor ?: defaultBackground }
                    Resource.Success(response)
                }
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            emit(Resource.Loading(false))
            emit(resource)
        }

    /**
     * Read only inside the details coroutine, which starts after construction has set it.
     */
    private val defaultBackground = backgroundColor

    /** Loads the next page of comments on each read; after the last page it emits nothing. */
    val comments: LiveData<Resource>
        get() = liveData {
            if (!hasMoreComments) return@liveData
            emit(Resource.Loading(true))
            val resource = try {
                val response = attachmentRepository.getComments(attachmentId, nextCommentsPage)
                if (response.success != true) {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                } else {
                    val page = response.data?.comments.orEmpty()
                    commentList.addAll(page)
                    // A short page ends the paging: 10 comments ask for another page, 7 stop it.
                    hasMoreComments = page.size >= COMMENTS_PAGE_SIZE
                    nextCommentsPage++
                    Resource.Success(response)
                }
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            emit(resource)
            // Loading(false) is emitted after a failure or while more pages remain.
            if (hasMoreComments || resource !is Resource.Success<*>) emit(Resource.Loading(false))
        }

    fun getCommentCount() = commentList.size

    fun getComment(position: Int): AttachmentComment = commentList[position]

    fun isCommentFailed(comment: AttachmentComment?) = comment != null && comment in failedComments

    /**
     * Shows the comment at once, in the user's name, and sends it; the server's copy replaces it.
     */
    fun addComment(text: String?) {
        viewModelScope.launch {
            val user = try {
                // If the local user can't be read, the comment is shown without a name or picture.
                userRepository.getLocalUser().first()?.firstOrNull()
            } catch (ex: Exception) {
                null
            }
            val comment = AttachmentComment(text = text, fullName = user?.firstName, imageUrl = user?.imageUrl)
            commentList.add(comment)
            // The adapter is told before sending, so the comment appears while the request runs.
            _notifyCommentsAdapterLiveData.value = Unit
            send(comment)
        }
    }

    /** Sends a comment that failed again; any other row is left alone. */
    fun retryComment(position: Int) {
        val comment = commentList.getOrNull(position) ?: return
        // Only a row marked failed is resent; taking it out of the set first means a second tap
        // before the result does not send it twice.
        if (failedComments.remove(comment)) {
            _notifyCommentsAdapterLiveData.value = Unit
            viewModelScope.launch { send(comment) }
        }
    }

    private suspend fun send(comment: AttachmentComment) {
        val saved = try {
            attachmentRepository.addComment(attachmentId, comment.text).takeIf { it.success == true }?.data
        } catch (ex: Exception) {
            null
        }
        // The comment is found again by identity, since the list may have changed while the
        // request ran.
        val index = commentList.indexOfFirst { it === comment }
        if (saved != null && index >= 0) {
            // The server's copy takes the row's place; a refusal, an error or a missing row marks
            // the object failed.
            commentList[index] = saved
        } else {
            failedComments.add(comment)
        }
        _notifyCommentsAdapterLiveData.value = Unit
    }

    /** Likes or unlikes at once and sends it; a refusal puts it back. */
    fun onLikeClicked() = toggle({ attachmentRepository.addLike(it) }) {
        liked = !liked
        likeCount += if (liked) 1 else -1
    }

    fun onUnderstandClicked() = toggle({ attachmentRepository.addUnderstand(it) }) {
        understand = !understand
        understandCount += if (understand) 1 else -1
    }

    private fun toggle(request: suspend (String?) -> NoContentBaseWrapper, change: Attachment.() -> Unit) {
        val attachment = attachment ?: return
        // change flips a flag and moves its count with it, so applying it twice restores both: not
        // liked with 4 likes becomes liked with 5, and a refusal brings back not liked with 4.
        attachment.change()
        _notifyViewLiveData.value = attachment
        viewModelScope.launch {
            val accepted = try {
                // A thrown error counts as a refusal.
                request(attachment.id).success == true
            } catch (ex: Exception) {
                false
            }
            if (!accepted) {
                attachment.change()
                _notifyViewLiveData.value = attachment
            }
        }
    }

    fun isFileDownloaded() = storage.checkIfExist(attachment?.originalFilename)

    /**
     * Fetches the file and saves it through [storage], which tells the screen when it is saved.
     */
    fun downloadAttachment() {
        val attachment = attachment ?: return
        val url = attachment.attachmentUrl ?: return
        // The download and the save run on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                storage.saveFile(attachment.originalFilename, attachmentRepository.downloadFile(url), true)
            } catch (ex: Exception) {
                // The screen keeps offering the download.
            }
        }
    }

    private companion object {
        const val COMMENTS_PAGE_SIZE = 10
    }
}
