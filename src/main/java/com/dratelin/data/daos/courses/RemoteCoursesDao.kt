/*
 * Retrofit suspend calls for courses: the list of the user's courses, one course's details, and
 * the preparations of a course.
 */
package com.dratelin.data.daos.courses

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.PreparationFilterWrapper
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The main API's courses: the user's courses, a course's content and its preparations.
 */
interface RemoteCoursesDao {

    /**
     * A null type lists courses without filtering by type.
     */
    @GET("courses")
    suspend fun getCourses(@Query("type") type: String?): BaseWrapper<List<Course>>

    /**
     * Each of the three ids is left out of the query when null.
     */
    @GET("courses/details")
    suspend fun getCourseDetails(
        @Query("course_id") courseId: String?,
        @Query("teacher_id") teacherId: String?,
        @Query("preparation_id") preparationId: String?
    ): BaseWrapper<CourseDetailsWrapper>

    /**
     * Returns the preparations offered for the course as filter entries.
     */
    @GET("courses/preparations")
    suspend fun getPreparation(@Query("course_id") courseId: String?): BaseWrapper<List<PreparationFilterWrapper>>
}
