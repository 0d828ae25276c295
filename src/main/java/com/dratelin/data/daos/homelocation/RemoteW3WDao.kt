/*
 * Retrofit suspend calls that convert between what3words addresses and coordinates.
 */
package com.dratelin.data.daos.homelocation

import com.dratelin.data.models.homelocation.w3w.W3WResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The what3words API (the @W3w client).
 */
interface RemoteW3WDao {

    /**
     * Returns the response object directly, without BaseWrapper.
     */
    @GET("convert-to-coordinates")
    suspend fun convertToCoordinates(@Query("words") words: String): W3WResponse

    @GET("convert-to-3wa")
    suspend fun convertTo3wa(@Query("coordinates") coordinates: String): W3WResponse
}
