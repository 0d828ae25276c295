/*
 * Factory that injection fills with the sheet's arguments and the repository, which it passes
 * unchanged into each view model it creates.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

/**
 * Builds the [AttendanceAttachmentViewModel] of the student the sheet was opened for.
 */
class AttendanceAttachmentViewModelFactory @Inject constructor(
    private val arguments: AttendanceAttachmentBottomSheetFragmentArgs,
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    /**
     * Ignores the requested class and always builds AttendanceAttachmentViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AttendanceAttachmentViewModel(arguments, attendanceRepository) as T
}
