package com.dratelin.data.models.behaviours

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A behaviour a teacher wrote down for a student: its title, description, type (positive or
 * negative) and date; [isDeleting] marks a behaviour whose delete request is on its way.
 */
@Parcelize
data class Behaviour(
    val id: String? = null,
    @Json(name = "student_id") val studentId: String? = null,
    @Json(name = "student_name") val studentName: String? = null,
    @Json(name = "teacher_name") val teacherName: String? = null,
    @Json(name = "title") val behaviorTitle: String = "",
    val description: String? = null,
    val type: String? = null,
    val date: String? = null
) : Parcelable {

    @IgnoredOnParcel
    @Transient
    var isDeleting: Boolean = false
}
