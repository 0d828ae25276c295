/*
 * Retrofit suspend calls for discussion rooms: rooms are listed, added, edited and deleted; posts
 * are listed and added per room; comments are paged per post. Writes are form posts that return
 * only success.
 */
package com.dratelin.data.daos.discussions

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.models.discussions.DiscussionRoom
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The main API's discussion rooms, their posts and the posts' comments. A comment is a post
 * that answers another, so deleting and approving take the id of either.
 */
interface RemoteDiscussionRoomsDao {

    @GET("discussions/rooms")
    suspend fun getDiscussionRooms(): BaseWrapper<List<DiscussionRoom>>

    /**
     * A null title or instruction is left out of the form body.
     */
    @FormUrlEncoded
    @POST("discussions/rooms/add")
    suspend fun addRoom(
        @Field("title") title: String?,
        @Field("instruction") instruction: String?
    ): NoContentBaseWrapper

    /**
     * The room is found by room_id; the title and instruction are sent again.
     */
    @FormUrlEncoded
    @POST("discussions/rooms/edit")
    suspend fun editRoom(
        @Field("room_id") roomId: String?,
        @Field("title") title: String?,
        @Field("instruction") instruction: String?
    ): NoContentBaseWrapper

    /**
     * Only the room id is sent.
     */
    @FormUrlEncoded
    @POST("discussions/rooms/delete")
    suspend fun deleteRoom(@Field("room_id") roomId: String?): NoContentBaseWrapper

    /**
     * Gives every post of the room in one list, without paging.
     */
    @GET("discussions/posts")
    suspend fun getPosts(@Query("room_id") roomId: String?): BaseWrapper<List<DiscussionPost>>

    /**
     * Both values are non-null, so both are always sent.
     */
    @FormUrlEncoded
    @POST("discussions/posts/add")
    suspend fun addPost(
        @Field("room_id") roomId: String,
        @Field("post_content") text: String
    ): NoContentBaseWrapper

    /**
     * page selects which page of comments the wrapper holds.
     */
    @GET("discussions/comments")
    suspend fun getDiscussionComments(
        @Query("post_id") postId: String?,
        @Query("page") page: Int
    ): BaseWrapper<DiscussionCommentsWrapper>

    /**
     * A comment uses the same post_content field as a post and is tied to its post by post_id.
     */
    @FormUrlEncoded
    @POST("discussions/comments/add")
    suspend fun addComment(
        @Field("post_id") postId: String?,
        @Field("post_content") content: String?
    ): NoContentBaseWrapper

    /**
     * is_comment is a string field that tells the server whether post_id names a comment or a
     * post.
     */
    @FormUrlEncoded
    @POST("discussions/posts/delete")
    suspend fun deletePost(
        @Field("post_id") postId: String?,
        @Field("is_comment") isComment: String
    ): NoContentBaseWrapper

    /**
     * approve is sent as a string field.
     */
    @FormUrlEncoded
    @POST("discussions/posts/approve")
    suspend fun approveTopic(
        @Field("post_id") postId: String?,
        @Field("approve") approve: String
    ): NoContentBaseWrapper
}
