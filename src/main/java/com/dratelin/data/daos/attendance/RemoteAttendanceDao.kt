/*
 * Retrofit suspend calls for attendance. A teacher lists courses, then their students a page at a
 * time, then posts or edits one student's status. A guardian or student reads records per course
 * or sends a multipart leave request.
 */
package com.dratelin.data.daos.attendance

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.Attendance
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The main API's attendance endpoints: the records, a teacher's courses and their students, taking
 * and editing a status, and leaving with permission.
 */
interface RemoteAttendanceDao {

    /**
     * Retrofit leaves course_id out of the query when courseId is null.
     */
    @GET("attendance")
    suspend fun getAttendance(@Query("course_id") courseId: String?): BaseWrapper<List<Attendance>>

    @GET("attendance/courses")
    suspend fun getCourses(): BaseWrapper<List<Course>>

    @GET("attendance/students")
    suspend fun getCourseStudents(
        @Query("course_id") courseId: String?,
        @Query("page") pageNumber: Int
    ): BaseWrapper<List<User>>

    /**
     * Form fields; a null student, course or section id is left out of the body, while type and
     * date are always sent as given.
     */
    @FormUrlEncoded
    @POST("attendance")
    suspend fun takeAttendance(
        @Field("student_user_id") studentId: String?,
        @Field("course_id") courseId: String?,
        @Field("section_id") sectionId: String?,
        @Field("type") type: String,
        @Field("date") date: String
    ): NoContentBaseWrapper

    /**
     * Changes only the type of an existing record, found by its id in the path.
     */
    @FormUrlEncoded
    @PUT("attendance/{id}")
    suspend fun editAttendance(@Path("id") id: String?, @Field("type") type: String): NoContentBaseWrapper

    /**
     * The caller builds all parts, including any attached file.
     */
    @Multipart
    @POST("attendance/leave-with-permission")
    suspend fun setLeaveWithPermission(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper
}
