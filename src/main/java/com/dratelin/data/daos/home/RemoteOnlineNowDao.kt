package com.dratelin.data.daos.home

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.socket.OnlineNow
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The online-now server: who is signed in now in the given schools.
 */
interface RemoteOnlineNowDao {

    @GET("online-now")
    suspend fun getOnlineNow(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<OnlineNow>
}
