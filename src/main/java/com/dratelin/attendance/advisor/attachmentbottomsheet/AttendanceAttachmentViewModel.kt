/*
 * Builds and sends the request that records a student as having left with permission, with an
 * optional attached file. The setters store the date and time, reason, SMS choice and attachment
 * in private fields. changeStatusForStudent() then reads those fields and the navigation arguments
 * to build a multipart request for the repository. Its LiveData emits Loading(true), then one
 * Success or Error, then Loading(false). Set the values first, because they are read only when the
 * LiveData block runs.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.jaiselrahman.filepicker.model.MediaFile

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AttendanceAttachmentViewModel(
    private val arguments: AttendanceAttachmentBottomSheetFragmentArgs,
    private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {

    /**
     * Stays null until setDate runs; it then holds the argument date followed by the chosen hour
     * and minute.
     */
    private var date: String? = null
    private var attachmentFile: MediaFile? = null
    private var smsNotification: Boolean = false
    private var reason: String = ""

    /**
     * Error mapping happens here, so the LiveData only ever carries Resource values and never
     * throws to the observer.
     */
    internal fun changeStatusForStudent(): LiveData<Resource> = liveData<Resource> {
        emit(Resource.Loading(true))

        // The same permission status value is sent under several keys, both top-level and indexed
        // under absences[0], in one flat map.
        val params = mapOf(
            "absences[0][type]" to AbsenceStatus.LEFT_WITH_PERMISSION.value,
            "type" to AbsenceStatus.LEFT_WITH_PERMISSION.value,
            "absences[0][excused]" to AbsenceStatus.LEFT_WITH_PERMISSION.value,
            "date" to date,
            "leave_date" to date,
            "notify_by_sms" to smsNotification,
            "student_user_id" to arguments.studentId,
            "section_id" to arguments.sectionId,
            "excused" to AbsenceStatus.LEFT_WITH_PERMISSION.value,
            "reason" to reason
        )

        // Each value becomes a plain form field through toString(), so the Boolean SMS flag is
        // sent as "true" or "false".
        val fileParams = params.map {
            MultipartBody.Part.createFormData(it.key, it.value.toString())
        }.toMutableList()

        // Together the two checks pass whenever the path is non-null and non-empty; only then is
        // the file part named "file" appended after the text fields.
        if (attachmentFile?.path?.isNotBlank() == true || attachmentFile?.path?.isNotEmpty() == true) {
            val file = File(attachmentFile?.path!!)
            val requestFile = RequestBody.create(MediaType.parse(attachmentFile?.mimeType), file)
            fileParams.add(MultipartBody.Part.createFormData("file", file.name, requestFile))
        }

        val response = try {
            val response = attendanceRepository.setLeaveWithPermission(fileParams)
            // A response whose message is "No Results" counts as success even when its success
            // flag is not true.
            if ((response.success == true || response.message == "No Results")) {
                Resource.Success(
                    response
                )
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }
        } catch (exception: Exception) {
            // Network and parsing failures go through getRequestException(), so the UI gets the
            // same Error shape as for business errors.
            Resource.Error(exception.getRequestException())
        }

        emit(response)
        // Loading(false) comes after the result, so observers can stop the spinner once the
        // outcome has arrived.
        emit(Resource.Loading(false))
    }

    fun setDate(hourOfDay: Int, minute: Int) {
        // No zero padding is applied: hourOfDay 9 and minute 5 append " 9:5" to the argument date.
        date = "${arguments.date} $hourOfDay:$minute"
    }

    fun getDate(): String = arguments.date

    fun getStudentId(): String = arguments.studentId

    fun setReason(reason: String) {
        this.reason = reason
    }

    fun setAttachment(attachmentFile: MediaFile?) {
        this.attachmentFile = attachmentFile
    }

    fun setSMSNotification(isChecked: Boolean) {
        smsNotification = isChecked
    }

    fun getSectionID(): String = arguments.sectionId
    fun getStudentName() = arguments.studentName
}
