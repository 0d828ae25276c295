/*
 * Holds the comment list of one discussion post and keeps it in step with the server through the
 * repository. getComments and refreshComments fill a shared mutable list, which the adapter reads
 * through getComment and commentCount. addComment puts a local comment on top, and
 * startCommentRequest posts it, swapping in copies that carry the sending, failed or sent state.
 * Deleting and retrying work on positions in that same list, and changes reach the screen through
 * the LiveData signals rather than through a returned list. approveTopic only sends an approval
 * and reports its Resource.
 */
package com.dratelin.discussionrooms.comments

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionComment
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.toString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Every request for the list or a new comment uses the postId from the fragment arguments.
 */
class DiscussionCommentsViewModel(
    private val discussionDetailsFragmentArgs: DiscussionCommentsFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseViewModel(), LifecycleObserver {

    /**
     * Entries may be null, and indexes here are the adapter positions used by getComment,
     * deleteDiscussionComment and onCommentRetryClicked.
     */
    private var comments = mutableListOf<DiscussionComment?>()
    /**
     * Posts false when a send begins and true once the comment's final state is in the list.
     */
    private var _notifyCommentsAdapterLiveData = MutableLiveData<Boolean>()
    var notifyCommentsAdapterLiveData: LiveData<Boolean> = _notifyCommentsAdapterLiveData
    /**
     * Carries the server's message after a comment hitting the reply limit has been removed.
     */
    private var _notifyAddCommentsReachMaxLiveData = MutableLiveData<String>()
    var notifyAddCommentsReachMaxLiveData: LiveData<String> = _notifyAddCommentsReachMaxLiveData

    /**
     * Worked out again on each read: the current time, formatted as yyyy-MM-dd HH:mm:ss, is passed
     * through TimeAgoAdapter.fromJson to give a new comment its date.
     */
    private val createdAt: String
        get() {
            val currentTime = Date().toString("yyyy-MM-dd HH:mm:ss")
            return TimeAgoAdapter().fromJson(currentTime)
        }

    /**
     * Only page 1 shows a loading indicator; getComments(3) loads page 3 without emitting
     * Loading(true).
     */
    fun getComments(pageNumber: Int): LiveData<Resource> {
        return getComments(pageNumber, pageNumber == 1)
    }

    val settings: Prefs
        get()= prefs

    /**
     * A refresh reloads page 1 without Loading(true), yet still replaces the list when it doesn't
     * fail.
     */
    fun refreshComments(): LiveData<Resource> {
        return getComments(1, false)
    }

    private fun getComments(pageNumber: Int, progress: Boolean): LiveData<Resource>
            = liveData {
        if (progress) emit(Resource.Loading(true))
        val postId = discussionDetailsFragmentArgs.postId
        val result: Resource =  try {
            val wrapper = discussionRoomsRepository.getDiscussionComments(
                postId,
                pageNumber
            )
            // These messages count as success, so an empty result on page 1 clears the list
            // instead of showing an error.
            if (
                wrapper.success == true ||
                wrapper.message == "No Results" ||
                wrapper.message == "Not found" ||
                wrapper.message == "غير موجود"
            ) Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (ex: java.lang.Exception) {
            // Request exceptions become Resource.Error, so the LiveData emits a result instead of
            // failing.
            Resource.Error(ex.requestException)
        }
        // Page 1 replaces the cached list unless it failed, and later pages append to it. A result
        // without comments adds nothing.
        if (pageNumber == 1 && result !is Resource.Error) comments.clear()
        comments.addAll(result.element<BaseWrapper<DiscussionCommentsWrapper>>()?.data?.comments ?: mutableListOf())
        // The list is changed before the emit, so observers reacting to the result read the new
        // contents; Loading(false) follows every result.
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Throws for a position outside 0 until commentCount.
     */
    fun getComment(position: Int): DiscussionComment? = comments[position]

    val commentCount: Int
        get() {
            return comments.size
        }



    fun addComment(comment: String) {
        viewModelScope.launch {
            // The millisecond timestamp is the key that startCommentRequest uses to find this
            // comment again.
            val localId = System.currentTimeMillis().toString()
            // Takes the first emission of the local user flow; with no user, the author and image
            // stay null.
            val user = userRepository.getLocalUser().first()?.firstOrNull()
            val discussionComment = DiscussionComment(
                localId = localId,
                postContent = comment,
                postAuthor = user?.firstName,
                date = createdAt,
                authorImageUrl = user?.imageUrl
            )
            // Index 0 puts the newest comment on top and shifts every existing position by one.
            this@DiscussionCommentsViewModel.comments.add(0, discussionComment)
            startCommentRequest(discussionComment)
        }

    }

    // Marks the comment as sending, posts it, then marks it as sent or failed
    internal suspend fun startCommentRequest(discussionComment: DiscussionComment?) {
        var index = comments.indexOfFirst { it?.localId ==  discussionComment?.localId}
        // A comment no longer in the list, for example after a page 1 reload, is not sent.
        if (index == -1) return
        val firstComment = discussionComment?.copy(
            isFailed = false,
            messageSending = true
        )
        // The index is looked up again once the request returns, as the list may have changed.
        comments[index] = firstComment
        _notifyCommentsAdapterLiveData.postValue(false)
        val postContent = discussionComment?.postContent
        val postId = discussionDetailsFragmentArgs.postId
        val resource = try {
            val wrapper = discussionRoomsRepository.addComment(
                postId,
                postContent
            )
            // Unlike loading, only "No Results" is accepted here besides success.
            if (wrapper.success == true ||
                wrapper.message == "No Results")
                Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (ex: Exception) {
            Resource.Error(ex.requestException)
        }
        index = comments.indexOfFirst { it?.localId ==  discussionComment?.localId}
        // The comment left the list while the request ran, so nothing is changed but the adapter
        // is still told to redraw.
        if (index == -1) {
            _notifyCommentsAdapterLiveData.postValue(true)
            return
        }
        if (resource is Resource.Error) {
            // The reply limit is spotted by its message text, ignoring case; such a comment is
            // dropped rather than kept as failed.
            if (resource.error.message?.contains("You've reached the maximum number of replies", ignoreCase = true) == true) {
                comments.removeAt(index)
                _notifyAddCommentsReachMaxLiveData.postValue(resource.error.message)
            } else {
                // Copies are made from the argument, not from the current list entry.
                val messageFailed = discussionComment?.copy( isFailed = true, messageSending = false)
                comments[index] = messageFailed
            }
        } else {
            val messageSent = discussionComment?.copy(
                isFailed = false,
                messageSending = false
            )
            comments[index] = messageSent
        }
        _notifyCommentsAdapterLiveData.postValue(true)
    }

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    fun deleteDiscussionComment(position: Int) {
        viewModelScope.launch {
            val discussionComment = getComment(position)
            // The flag is set on the list's own object, and no LiveData is posted for it.
            discussionComment?.deleting = true
            val commentId = discussionComment?.id
            val response =  try {
                val wrapper = discussionRoomsRepository.deleteDiscussionComment(
                    commentId,
                    "1"
                )
                if (wrapper.success == true || wrapper.message == "No Results")
                    Resource.Success(wrapper)
                else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } catch (ex: Exception) {
                Resource.Error(ex.requestException)
            }
            if (response.isSuccess) {
                // The comment is searched for again after the request because positions may have
                // shifted; without an id it is matched by identity.
                val index = comments.indexOfFirst {
                    if (commentId != null) it?.id == commentId else it === discussionComment
                }
                if (index != -1) {
                    deleteItem(index)
                    // The index is posted after removal so the adapter can drop that row; a failed
                    // delete only clears the deleting flag.
                    _notifyItemRemovedLiveData.postValue(index)
                }
            } else {
                discussionComment?.deleting = false
            }

        }
    }

    private fun deleteItem(position: Int) {
        comments.removeAt(position)
    }


    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch {
            // The entry is read when the coroutine runs, and startCommentRequest marks it as
            // sending again.
            val discussionComment = comments[position]
            startCommentRequest(discussionComment)
        }
    }


    fun approveTopic(position: Int, approve: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            // The liveData block runs once it is observed, so the position is resolved then, and
            // the comment's id is sent as the post id.
            val postId = getComment(position)?.id
            emit(Resource.Loading(true))
            var result: Resource
            try {
                val wrapper =discussionRoomsRepository.approveTopic(postId, approve)
                result = if (wrapper.success == true ||   wrapper.message == "No Results")
                    Resource.Success(wrapper)
                else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } catch (ex: Exception) {
                result = Resource.Error(ex.requestException)
            }
            emit(result)
            emit(Resource.Loading(false))
        }

    }

}
