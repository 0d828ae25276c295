/*
 * Retrofit suspend call that lists the user's lectures in one response.
 */
package com.dratelin.data.daos.lectures

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture
import retrofit2.http.GET

/**
 * The main API's lecture endpoints.
 */
interface RemoteLecturesDao {

    @GET("lectures")
    suspend fun getLectures(): BaseWrapper<List<Lecture>>
}
