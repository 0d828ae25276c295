/*
 * Sends one status change to AttendanceRepository and reports its progress as a stream of Resource
 * values.
 */
package com.dratelin.attendance.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository

/**
 * Changes the status of one attendance record.
 */
class EditAttendanceViewModel(
    private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {

    /**
     * The block runs once the LiveData is observed. It emits Loading(true), then Success or Error,
     * then Loading(false). The status is sent as its value, not its ordinal.
     */
    fun editAttendance(id: String?, status: AbsenceStatus): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val response = attendanceRepository.editAttendance(id, status.value)
            // Anything but a true success flag becomes an Error carrying the response's message
            // and code.
            if (response.success == true) Resource.Success(response)
            else Resource.Error(NetworkException.Business(response.message, response.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
