/*
 * Retrofit declarations for a paged, filterable ticket list, one ticket by id, opening a ticket
 * and replying to one; the two POSTs send form fields.
 */
package com.dratelin.data.daos.support

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportComment
import com.dratelin.data.models.support.SupportTicket
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The main API's support endpoints: the user's tickets and their replies.
 */
interface RemoteSupportDao {

    /**
     * A null search or status is left out of the query, while page is always sent.
     */
    @GET("support/tickets")
    suspend fun getSupportTickets(
        @Query("search") search: String?,
        @Query("status") status: String?,
        @Query("page") page: Int
    ): BasePaginationWrapper<List<SupportTicket>>

    @GET("support/tickets/{id}")
    suspend fun getSupportTicket(@Path("id") id: String?): BaseWrapper<SupportTicket>

    @FormUrlEncoded
    @POST("support/tickets")
    suspend fun addSupportTicket(
        @Field("subject") subject: String,
        @Field("message") message: String
    ): BaseWrapper<SupportTicket>

    /**
     * The ticket id fills the path, and the reply text is the only form field.
     */
    @FormUrlEncoded
    @POST("support/tickets/{id}/comments")
    suspend fun addComment(@Path("id") ticketId: String?, @Field("comment") comment: String): BaseWrapper<SupportComment>
}
