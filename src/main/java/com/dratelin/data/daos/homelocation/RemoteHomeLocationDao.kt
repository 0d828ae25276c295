/*
 * Retrofit suspend calls that read and save the user's home location as a what3words address.
 */
package com.dratelin.data.daos.homelocation

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Both calls use the same path: GET reads the address, POST saves it.
 */
interface RemoteHomeLocationDao {

    @GET("user/home-location")
    suspend fun getW3W(): BaseWrapper<ThreeWordsWraper>

    /**
     * A null address is left out of the form.
     */
    @FormUrlEncoded
    @POST("user/home-location")
    suspend fun saveW3W(@Field("w3w") words: String?): NoContentBaseWrapper
}
