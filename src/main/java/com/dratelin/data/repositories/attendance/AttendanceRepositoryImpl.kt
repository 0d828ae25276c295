/*
 * Serves the attendance contract by handing each call to the remote attendance DAO and returning
 * the wrapper it gives back, unchecked and unchanged. No state is kept here and no exceptions are
 * caught, so network or parsing failures reach the caller's coroutine. Nullable ids go through as
 * null, with no check added.
 */
package com.dratelin.data.repositories.attendance

import com.dratelin.data.daos.attendance.RemoteAttendanceDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.Attendance
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import okhttp3.MultipartBody

/**
 * An implementation of [AttendanceRepository].
 */
internal class AttendanceRepositoryImpl(
    private val remoteAttendanceDao: RemoteAttendanceDao
) : AttendanceRepository {

    /**
     * A null courseId is passed on as is, which the interface reads as every course.
     */
    override suspend fun getAttendance(courseId: String?): BaseWrapper<List<Attendance>> =
        remoteAttendanceDao.getAttendance(courseId)

    override suspend fun getCourses(): BaseWrapper<List<Course>> = remoteAttendanceDao.getCourses()

    override suspend fun getCourseStudents(courseId: String?, pageNumber: Int): BaseWrapper<List<User>> =
        remoteAttendanceDao.getCourseStudents(courseId, pageNumber)

    /**
     * The five values reach the DAO in the same order. Swapping student, course or section would
     * record the status against the wrong record. The date keeps the caller's yyyy-MM-dd text,
     * unparsed.
     */
    override suspend fun takeAttendance(
        studentId: String?,
        courseId: String?,
        sectionId: String?,
        type: String,
        date: String
    ): NoContentBaseWrapper = remoteAttendanceDao.takeAttendance(studentId, courseId, sectionId, type, date)

    override suspend fun editAttendance(id: String?, type: String): NoContentBaseWrapper =
        remoteAttendanceDao.editAttendance(id, type)

    /**
     * The parts are forwarded already built and in the caller's order; none are added here.
     */
    override suspend fun setLeaveWithPermission(parts: List<MultipartBody.Part>): NoContentBaseWrapper =
        remoteAttendanceDao.setLeaveWithPermission(parts)
}
