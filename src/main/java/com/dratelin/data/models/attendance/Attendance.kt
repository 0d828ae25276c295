/*
 * Holds one attendance record as the server sends it, parcelable for passing between screens; the
 * raw [type] string is kept, and an [AbsenceStatus] is made from it only when [status] is read.
 */
package com.dratelin.data.models.attendance

import android.os.Parcelable
import com.dratelin.data.models.user.AbsenceStatus
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A student's attendance in a course on a day; [type] is an [AbsenceStatus] value.
 */
@Parcelize
data class Attendance(
    val id: String? = null,
    @Json(name = "student_user_id") val studentId: String? = null,
    @Json(name = "student_name") val studentName: String? = null,
    @Json(name = "course_id") val courseId: String? = null,
    @Json(name = "section_id") val sectionId: String? = null,
    val date: String? = null,
    val type: String? = null,
    val reason: String? = null
) : Parcelable {

    /**
     * Parsed again on each read, so it follows [type]; a null or unmatched type is left to
     * AbsenceStatus.of.
     */
    val status: AbsenceStatus?
        get() = AbsenceStatus.of(type)
}
