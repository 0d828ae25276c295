package com.dratelin.data.daos.surveys

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey
import retrofit2.http.GET

/**
 * The main API's surveys for the signed-in user.
 */
interface RemoteSurveysDao {

    @GET("surveys")
    suspend fun getSurveys(): BaseWrapper<List<Survey>>
}
