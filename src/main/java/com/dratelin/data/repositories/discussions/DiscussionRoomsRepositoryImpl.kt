/*
 * Hands every discussion-room call to the remote discussion DAO, passing the arguments through and
 * returning its wrapper unchanged. No state is kept, so room, post and comment calls may come in
 * any order the server accepts.
 */
package com.dratelin.data.repositories.discussions

import com.dratelin.data.daos.discussions.RemoteDiscussionRoomsDao

/**
 * An implementation of [DiscussionRoomsRepository] over the main API.
 */
internal class DiscussionRoomsRepositoryImpl(
    private val dao: RemoteDiscussionRoomsDao
) : DiscussionRoomsRepository {

    override suspend fun getDiscussionRooms() = dao.getDiscussionRooms()

    override suspend fun addRoom(title: String?, instruction: String?) = dao.addRoom(title, instruction)

    override suspend fun editRoom(roomId: String?, title: String?, instruction: String?) =
        dao.editRoom(roomId, title, instruction)

    override suspend fun deleteRoom(roomId: String?) = dao.deleteRoom(roomId)

    override suspend fun getPosts(roomId: String?) = dao.getPosts(roomId)

    override suspend fun addPost(roomId: String, text: String) = dao.addPost(roomId, text)

    /**
     * page is passed as given; the interface counts it from 1, so nothing here adjusts it.
     */
    override suspend fun getDiscussionComments(postId: String?, page: Int) =
        dao.getDiscussionComments(postId, page)

    override suspend fun addComment(postId: String?, content: String?) = dao.addComment(postId, content)

    /**
     * This maps to the DAO's deletePost, and the isComment flag tells the two cases apart. The
     * same call therefore removes either a post or a comment, depending on the flag the caller
     * sends.
     */
    override suspend fun deleteDiscussionComment(commentId: String?, isComment: String) =
        dao.deletePost(commentId, isComment)

    override suspend fun approveTopic(postId: String?, approve: String) = dao.approveTopic(postId, approve)
}
