/*
 * Gives AttendanceViewModel and EditAttendanceViewModel the single injected repository, so both
 * work through the same instance.
 */
package com.dratelin.attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.attendance.edit.EditAttendanceViewModel
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

class AttendanceViewModelFactory @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    /**
     * Builds the view models that need only the repository; any other class throws
     * IllegalAccessException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class, so a subclass of either view model, like any other class,
        // reaches the throwing branch.
        val viewModel = when (modelClass) {
            AttendanceViewModel::class.java -> AttendanceViewModel(attendanceRepository)
            EditAttendanceViewModel::class.java -> EditAttendanceViewModel(attendanceRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }
        // The cast is unchecked, but each branch builds exactly the class it matched.
        return viewModel as T
    }
}
