/*
 * Retrofit suspend calls for chat. Conversations, users and roles are read as maps of query
 * parameters; conversations, groups, members and blocks are changed through form field maps. Lists
 * of conversations, users and messages come in BasePaginationWrapper, the rest in BaseWrapper or
 * NoContentBaseWrapper.
 */
package com.dratelin.data.daos.chat

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.Block
import com.dratelin.data.models.chat.ChatDetailsWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The chat server's conversations, messages, groups and blocks. The chat client sends no tokens:
 * every call names the user (`user_id`) and school (`school_id`) itself.
 */
interface RemoteChatDao {

    @GET("threads")
    suspend fun getThreads(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BasePaginationWrapper<List<Thread>>

    /**
     * Users one could start a conversation with, paged the same way.
     */
    @GET("users")
    suspend fun getUsers(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BasePaginationWrapper<List<ThreadUser>>

    /**
     * A MutableList, so the caller can add or remove roles in place.
     */
    @GET("roles")
    suspend fun getRoles(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<MutableList<Role>>

    /**
     * Opens the conversation with one user: the existing one, or a new one ([GroupWrapper.new]).
     */
    @FormUrlEncoded
    @POST("threads")
    suspend fun startThread(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<GroupWrapper>

    /**
     * Returns the same GroupWrapper shape as opening a one-to-one conversation.
     */
    @FormUrlEncoded
    @POST("groups")
    suspend fun createGroup(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<GroupWrapper>

    /**
     * The conversation id goes in the path and paging goes in params; a null threadId makes
     * Retrofit throw before sending.
     */
    @GET("threads/{thread_id}/messages")
    suspend fun getMessages(
        @Path("thread_id") threadId: String?,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BasePaginationWrapper<List<Message>>

    /**
     * Answers with ChatDetailsWrapper rather than the bare message.
     */
    @FormUrlEncoded
    @POST("threads/{thread_id}/messages")
    suspend fun sendMessage(
        @Path("thread_id") threadId: String?,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseWrapper<ChatDetailsWrapper>

    /**
     * Unlike the other lists, this list of members is not paginated.
     */
    @GET("threads/{thread_id}/users")
    suspend fun getThreadUsers(
        @Path("thread_id") threadId: String?,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseWrapper<List<ThreadUser>>

    /**
     * Adds members given in the field map; returns no payload.
     */
    @FormUrlEncoded
    @POST("threads/{thread_id}/users")
    suspend fun addThreadUsers(
        @Path("thread_id") threadId: String?,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): NoContentBaseWrapper

    /**
     * DELETE has no form body here, so the user and school values travel in the query map.
     */
    @DELETE("threads/{thread_id}/users/{member_id}")
    suspend fun deleteThreadUser(
        @Path("thread_id") threadId: String?,
        @Path("member_id") memberId: String?,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): NoContentBaseWrapper

    /**
     * Whether the other user of a conversation has blocked this one.
     */
    @GET("threads/{thread_id}/block")
    suspend fun getBlock(
        @Path("thread_id") threadId: String?,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseWrapper<Block>

    /**
     * Users this user has blocked, as a plain list.
     */
    @GET("blocks")
    suspend fun getBlockedUsers(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<ThreadUser>>

    /**
     * The blocked user is named in the field map.
     */
    @FormUrlEncoded
    @POST("blocks")
    suspend fun blockUser(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): NoContentBaseWrapper

    /**
     * The blocked user's id goes in the path and the caller's identity in the query.
     */
    @DELETE("blocks/{blocked_id}")
    suspend fun unblockUser(
        @Path("blocked_id") blockedId: String?,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): NoContentBaseWrapper
}
