/*
 * Retrofit suspend calls that read the user's online status as a string and post a new one as form
 * fields.
 */
package com.dratelin.data.daos.chat

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The chat server's online status of the user: "ONLINE" or "OFFLINE".
 */
interface RemoteChatServiceDao {

    /**
     * The wrapper holds the status string itself.
     */
    @GET("status")
    suspend fun getUserStatus(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<String>

    /**
     * The new status goes in the field map together with the caller's identity.
     */
    @FormUrlEncoded
    @POST("status")
    suspend fun updateUserStatus(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): NoContentBaseWrapper
}
