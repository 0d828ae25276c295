package com.dratelin.data.daos.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The main API's attachments: liking and rating one.
 */
interface RemoteAttachmentDao {

    @FormUrlEncoded
    @POST("attachments/like")
    suspend fun addLike(@Field("id") id: String?): BaseWrapper<Attachment>

    @FormUrlEncoded
    @POST("attachments/rate")
    suspend fun addRate(
        @Field("id") id: String?,
        @Field("rate") rate: String,
        @Field("user_id") userId: String?
    ): BaseWrapper<Attachment>
}
