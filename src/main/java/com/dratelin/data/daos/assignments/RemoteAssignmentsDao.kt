/*
 * Retrofit suspend calls for assignments. They cover listing with free-form query filters, adding
 * and editing with map bodies, deleting, the student's flow of questions, draft, save and submit,
 * and the teacher's question list. Each result arrives in BaseWrapper, or NoContentBaseWrapper
 * when only success matters.
 */
package com.dratelin.data.daos.assignments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.listquestions.Question
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The assignments endpoints of the main API.
 */
interface RemoteAssignmentsDao {

    @GET("assignments")
    suspend fun getAssignments(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<Assignment>>

    /**
     * Values may be null; whether null entries appear in the JSON body is decided by the body
     * converter.
     */
    @POST("assignments")
    suspend fun addAssignment(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Assignment>

    @PUT("assignments/{id}")
    suspend fun editAssignment(
        @Path("id") id: String?,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseWrapper<Assignment>

    @DELETE("assignments/{id}")
    suspend fun deleteAssignment(@Path("id") id: String?): NoContentBaseWrapper

    @GET("assignments/{id}/questions")
    suspend fun getQuestions(@Path("id") id: String?): BaseWrapper<QuestionsWrapper>

    /**
     * A null submissionId is left out of the query string by Retrofit.
     */
    @GET("assignments/{id}/draft")
    suspend fun getDraft(
        @Path("id") id: String?,
        @Query("submission_id") submissionId: String?
    ): BaseWrapper<List<QuestionDraft>>

    /**
     * Answers with whether the saved answer is correct (null when it cannot be told).
     */
    @POST("assignments/answers/save")
    suspend fun saveAnswers(@Body data: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Boolean>

    /**
     * Returns no payload, only the success wrapper.
     */
    @POST("assignments/answers/submit")
    suspend fun submitAnswers(@Body data: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    /**
     * Under the teacher prefix and, unlike the student calls, takes a non-null id.
     */
    @GET("teacher/assignments/{id}/questions")
    suspend fun getQuestionList(@Path("id") id: String): BaseWrapper<List<Question>>

    @DELETE("teacher/questions/{id}")
    suspend fun deleteQuestion(@Path("id") id: String?): NoContentBaseWrapper
}
