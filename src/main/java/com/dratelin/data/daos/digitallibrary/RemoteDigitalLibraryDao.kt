package com.dratelin.data.daos.digitallibrary

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The main API's digital library, a page at a time.
 */
interface RemoteDigitalLibraryDao {

    @GET("digital-library")
    suspend fun getLibraries(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String?
    ): BasePaginationWrapper<List<Attachment>>
}
