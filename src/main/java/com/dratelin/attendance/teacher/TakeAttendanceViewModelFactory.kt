/*
 * Ignores the requested class and always builds a TakeAttendanceViewModel from the injected course
 * and repository, so it serves only requests for that type.
 */
package com.dratelin.attendance.teacher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.courses.Course
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

/**
 * Builds the [TakeAttendanceViewModel] of the course the screen was opened with.
 */
class TakeAttendanceViewModelFactory @Inject constructor(
    private val course: Course,
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TakeAttendanceViewModel(course, attendanceRepository) as T
}
