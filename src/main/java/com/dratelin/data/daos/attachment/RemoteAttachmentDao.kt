/*
 * Retrofit suspend calls around one attachment: details, paged comments, likes, understand marks
 * and ratings, the form data for a course and type, a multipart upload and a raw file download.
 */
package com.dratelin.data.daos.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.digitallibrary.Attachment
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The main API's attachment endpoints: details, comments, reactions, the upload form and the file.
 */
interface RemoteAttachmentDao {

    @GET("attachments/{id}")
    suspend fun getAttachmentDetails(@Path("id") id: String?): BaseWrapper<Attachment>

    /**
     * page selects which page of comments the wrapper holds.
     */
    @GET("attachments/{id}/comments")
    suspend fun getComments(@Path("id") id: String?, @Query("page") page: Int): BaseWrapper<AttachmentCommentsWrapper>

    /**
     * Form-encoded, so text goes in the body; Retrofit leaves out a null field.
     */
    @FormUrlEncoded
    @POST("attachments/{id}/comments")
    suspend fun addComment(@Path("id") id: String?, @Field("text") text: String?): BaseWrapper<AttachmentComment>

    @POST("attachments/{id}/like")
    suspend fun addLike(@Path("id") id: String?): NoContentBaseWrapper

    @POST("attachments/{id}/understand")
    suspend fun addUnderstand(@Path("id") id: String?): NoContentBaseWrapper

    /**
     * rate is sent as a String field; a null userId is left out.
     */
    @FormUrlEncoded
    @POST("attachments/{id}/rate")
    suspend fun addRate(
        @Path("id") id: String?,
        @Field("rate") rate: String,
        @Field("user_id") userId: String?
    ): NoContentBaseWrapper

    @GET("attachments/data")
    suspend fun getAttachmentData(
        @Query("course_id") courseId: String,
        @Query("type") type: String
    ): BaseWrapper<AttachmentData>

    /**
     * The caller builds every part, files and fields alike; the upload gives back no payload.
     */
    @Multipart
    @POST("attachments")
    suspend fun uploadAttachment(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
