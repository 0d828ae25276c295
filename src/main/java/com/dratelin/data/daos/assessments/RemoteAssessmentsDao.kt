package com.dratelin.data.daos.assessments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentsDetails
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The main API's assessments of the student (a guardian's: of the chosen child).
 */
interface RemoteAssessmentsDao {

    @GET("assessments")
    suspend fun getAssessments(): BaseWrapper<List<Assessment>>

    @GET("assessments/{id}")
    suspend fun getAssessmentDetails(@Path("id") assessmentId: String): BaseWrapper<AssessmentsDetails>
}
