/*
 * Retrofit turns each method into an HTTP call against the API's base URL, with {type} naming the
 * folder in the first three calls. The folder list comes back as one page with a next-page cursor,
 * single results come inside a BaseWrapper, and trashing returns no data.
 */
package com.dratelin.data.daos.mailbox

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.MailboxMessage
import com.dratelin.data.models.mailbox.Recipient
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The mailbox's folders (`type`: inbox, outbox, trash), a message's details, moving a message to
 * the trash, the users a message can go to, and sending.
 */
interface RemoteMailboxDao {

    @GET("mailbox/{type}")
    suspend fun getMessages(
        @Path("type") type: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BasePaginationWrapper<List<MailboxMessage>>

    @GET("mailbox/{type}/{message_id}")
    suspend fun getMessage(@Path("type") type: String, @Path("message_id") messageId: String): BaseWrapper<MailboxMessage>

    @DELETE("mailbox/{type}/{message_id}")
    suspend fun moveToTrash(@Path("type") type: String, @Path("message_id") messageId: String): NoContentBaseWrapper

    @GET("mailbox/recipients")
    suspend fun getRecipients(): BaseWrapper<List<Recipient>>

    /**
     * Each id in recipientIds goes as its own recipient_ids field, so ids ["4", "9"] give
     * recipient_ids=4&recipient_ids=9. A null replyTo leaves reply_to out of the form.
     */
    @FormUrlEncoded
    @POST("mailbox/send")
    suspend fun sendMessage(
        @Field("recipient_ids") recipientIds: List<String>,
        @Field("subject") subject: String,
        @Field("body") body: String,
        @Field("reply_to") replyTo: String?
    ): BaseWrapper<MailboxMessage>
}
