/*
 * Holds the loaded records and the fetched course list, which the fragment and adapter read by
 * position. Each load runs as a LiveData that emits Loading(true), then the result, then
 * Loading(false). The list is replaced only on success, so an error leaves the previous rows in
 * place.
 */
package com.dratelin.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attendance.Attendance
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository

/**
 * The attendance records, of every course or of the course picked in the filter; the courses give
 * each record its course name.
 */
class AttendanceViewModel(
    private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {

    private val attendance = mutableListOf<Attendance>()
    /**
     * Null until fetched; it is also the source of course names and filter choices.
     */
    private var courses: List<Course>? = null

    var selectedCourse: Course? = null

    val attendanceCount: Int
        get() = attendance.size

    /**
     * An out-of-range position gives null rather than throwing.
     */
    fun getAttendance(position: Int): Attendance? = attendance.getOrNull(position)

    /**
     * Returns null when the courses are not loaded yet or no course has the record's course id.
     */
    fun getCourseName(attendance: Attendance?): String? =
        courses?.firstOrNull { it.courseId == attendance?.courseId }?.courseTitle

    fun getFilterCourses(): Array<Filterable>? = courses?.toTypedArray()

    /**
     * Loads the courses once, then the records of the selected course; the list is replaced once
     * the answer is in.
     */
    fun getAttendanceList(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // Fetched on the first load only. If the reply carries no data, the field stays null
            // and the next load asks again.
            if (courses == null) {
                courses = attendanceRepository.getCourses().data
            }
            val wrapper = attendanceRepository.getAttendance(selectedCourse?.courseId)
            // A reply whose message is No Results counts as success even when success is not true.
            // The list is then emptied instead of an error being shown.
            if (wrapper.success == true || wrapper.message == "No Results") Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // On success the old rows are cleared first, and a reply with null data leaves the list
        // empty.
        if (resource.isSuccess) {
            attendance.clear()
            attendance.addAll(resource.element<BaseWrapper<List<Attendance>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
