package com.dratelin.data.repositories.attendance

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.Attendance
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import okhttp3.MultipartBody

/**
 * Contract for the attendance records. Every member suspends, so it must be called from a
 * coroutine.
 */
interface AttendanceRepository {

    /**
     * @param courseId the course to list, or null for every course.
     *
     * @return [BaseWrapper] of the attendance records the user may see.
     */
    suspend fun getAttendance(courseId: String?): BaseWrapper<List<Attendance>>

    /**
     * @return [BaseWrapper] of the signed-in teacher's courses.
     */
    suspend fun getCourses(): BaseWrapper<List<Course>>

    /**
     * @return [BaseWrapper] of a page (from 1) of the course's students.
     */
    suspend fun getCourseStudents(courseId: String?, pageNumber: Int): BaseWrapper<List<User>>

    /**
     * Saves a student's status in a course on a day (yyyy-MM-dd).
     */
    suspend fun takeAttendance(
        studentId: String?,
        courseId: String?,
        sectionId: String?,
        type: String,
        date: String
    ): NoContentBaseWrapper

    /**
     * Changes the status of the attendance record [id].
     */
    suspend fun editAttendance(id: String?, type: String): NoContentBaseWrapper

    /**
     * Records that a student left with permission: the form fields and the attachment as parts.
     */
    suspend fun setLeaveWithPermission(parts: List<MultipartBody.Part>): NoContentBaseWrapper
}
