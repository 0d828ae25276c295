/*
 * Retrofit suspend calls for behaviours: paged, filtered and searched lists for a teacher and for
 * a student, the teacher's students, and adding, editing and deleting a behaviour by form post.
 */
package com.dratelin.data.daos.behaviours

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.User
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The main API's behaviours: the lists of a teacher and of a student (paged, filtered by type and
 * searched), the teacher's students, and adding, editing and deleting a behaviour.
 */
interface RemoteBehavioursDao {

    /**
     * A null filter or search is left out of the query; a CharSequence is sent as its toString().
     */
    @GET("behaviours/teacher")
    suspend fun getTeacherBehaviours(
        @Query("page") page: Int,
        @Query("filter") filter: String?,
        @Query("search") text: CharSequence?
    ): BaseWrapper<List<Behaviour>>

    /**
     * Takes the same paging, filter and search parameters as the teacher list, against the student
     * path.
     */
    @GET("behaviours/student")
    suspend fun getStudentBehaviours(
        @Query("page") page: Int,
        @Query("filter") filter: String?,
        @Query("search") text: CharSequence?
    ): BaseWrapper<List<Behaviour>>

    @GET("behaviours/students")
    suspend fun getStudents(): BaseWrapper<List<User>>

    /**
     * Any null field is left out of the form body.
     */
    @FormUrlEncoded
    @POST("behaviours/add")
    suspend fun addBehaviour(
        @Field("student_id") studentId: String?,
        @Field("title") title: String?,
        @Field("description") description: String?,
        @Field("type") type: String?
    ): NoContentBaseWrapper

    /**
     * Finds the behaviour by behaviour_id and sends the full set of fields again.
     */
    @FormUrlEncoded
    @POST("behaviours/edit")
    suspend fun editBehaviour(
        @Field("behaviour_id") id: String?,
        @Field("student_id") studentId: String?,
        @Field("title") title: String?,
        @Field("description") description: String?,
        @Field("type") type: String?
    ): NoContentBaseWrapper

    /**
     * Sends the student id together with the behaviour id.
     */
    @FormUrlEncoded
    @POST("behaviours/delete")
    suspend fun deleteBehaviour(
        @Field("student_id") studentId: String?,
        @Field("behaviour_id") id: String?
    ): NoContentBaseWrapper
}
