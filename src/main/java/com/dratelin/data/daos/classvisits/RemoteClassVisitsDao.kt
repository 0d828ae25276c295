package com.dratelin.data.daos.classvisits

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture
import com.dratelin.data.models.classvisits.ClassVisit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Class visits: the visits the user made or received, the lectures that can be visited, adding a
 * visit.
 */
interface RemoteClassVisitsDao {

    @GET("class-visits")
    suspend fun getClassVisits(): BaseWrapper<List<ClassVisit>>

    @GET("class-visits/lectures")
    suspend fun getLectures(): BaseWrapper<List<TeacherLecture>>

    @FormUrlEncoded
    @POST("class-visits")
    suspend fun addClassVisit(
        @Field("lecture_id") lectureId: String,
        @Field("date") date: String,
        @Field("time") time: String,
        @Field("notes") notes: String?
    ): BaseWrapper<ClassVisit>
}
