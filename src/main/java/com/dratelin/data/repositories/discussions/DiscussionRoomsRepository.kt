package com.dratelin.data.repositories.discussions

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.models.discussions.DiscussionRoom

/**
 * Discussion rooms (the teacher's own, or those a student may join), their posts and the posts'
 * comments. Every member suspends, so it must be called from a coroutine.
 */
interface DiscussionRoomsRepository {

    suspend fun getDiscussionRooms(): BaseWrapper<List<DiscussionRoom>>

    suspend fun addRoom(title: String?, instruction: String?): NoContentBaseWrapper

    suspend fun editRoom(roomId: String?, title: String?, instruction: String?): NoContentBaseWrapper

    suspend fun deleteRoom(roomId: String?): NoContentBaseWrapper

    suspend fun getPosts(roomId: String?): BaseWrapper<List<DiscussionPost>>

    suspend fun addPost(roomId: String, text: String): NoContentBaseWrapper

    /**
     * One page (from 1) of a post's comments, the newest first.
     */
    suspend fun getDiscussionComments(postId: String?, page: Int): BaseWrapper<DiscussionCommentsWrapper>

    suspend fun addComment(postId: String?, content: String?): NoContentBaseWrapper

    /**
     * @param isComment "1" when the post deleted is a comment.
     */
    suspend fun deleteDiscussionComment(commentId: String?, isComment: String): NoContentBaseWrapper

    /**
     * @param approve "1" to approve the post, "0" to withdraw the approval.
     */
    suspend fun approveTopic(postId: String?, approve: String): NoContentBaseWrapper
}
