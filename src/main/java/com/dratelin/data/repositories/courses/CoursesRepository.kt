/*
 * Declares how the signed-in user's courses are read: the list with a nullable type, a single
 * course's details, and a course's preparation filters. All three calls suspend, so they run in a
 * coroutine, and each returns a BaseWrapper of its data.
 */
package com.dratelin.data.repositories.courses

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.PreparationFilterWrapper

/**
 * The signed-in user's courses and their content.
 */
interface CoursesRepository {

    suspend fun getCourses(type: String?): BaseWrapper<List<Course>>

    suspend fun getCourseDetails(courseId: String?, teacherId: String?, preparationId: String?): BaseWrapper<CourseDetailsWrapper>

    suspend fun getPreparation(courseId: String?): BaseWrapper<List<PreparationFilterWrapper>>
}
