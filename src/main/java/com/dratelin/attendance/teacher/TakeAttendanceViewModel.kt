/*
 * Keeps one course's loaded students in a list that grows page by page, and sends a chosen status
 * for one student with today's date. Each request returns a LiveData that emits Loading(true),
 * then Success or Error, then Loading(false). A reply whose success flag is not true becomes a
 * business error that carries its message and code. Callers read the list through itemsCount and
 * getStudent.
 */
package com.dratelin.attendance.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The students of a course, a page at a time, and today's status of each, saved as it is picked.
 */
class TakeAttendanceViewModel(
    private val course: Course,
    private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {

    private val students = mutableListOf<User>()

    val itemsCount: Int
        get() = students.size

    val courseName: String?
        get() = course.courseTitle

    /**
     * A position past the end gives null instead of throwing.
     */
    fun getStudent(position: Int): User? = students.getOrNull(position)

    /**
     * Loads a page (from 1) of the students; the first page replaces the list, the others add to it.
     */
    fun getStudents(pageNumber: Int): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = attendanceRepository.getCourseStudents(course.courseId, pageNumber)
            if (wrapper.success == true) Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        if (resource.isSuccess) {
            // After pages 1 and 2 are loaded, loading page 1 again drops both and keeps only the
            // new page; a failed load leaves the list as it was.
            if (pageNumber == 1) students.clear()
            students.addAll(resource.element<BaseWrapper<List<User>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun changeStatus(position: Int, status: AbsenceStatus): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        // Formats the device's current date as yyyy-MM-dd in an English locale, so the digits stay
        // ASCII whatever the device language is.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        val resource = try {
            // A position with no loaded student sends a null student id.
            val response = attendanceRepository.takeAttendance(
                getStudent(position)?.id, course.courseId, course.sectionId, status.value, date
            )
            if (response.success == true) Resource.Success(response)
            else Resource.Error(NetworkException.Business(response.message, response.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
