/*
 * One Retrofit GET for the user's card, returned inside a BaseWrapper.
 */
package com.dratelin.data.daos.mycard

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.Card
import retrofit2.http.GET

interface RemoteMyCardDao {

    @GET("user/card")
    suspend fun getCard(): BaseWrapper<Card>
}
