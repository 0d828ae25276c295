package com.dratelin.data.models.courses

import com.dratelin.data.models.filter.Filterable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A course a teacher teaches to one section; it is also a choice of the attendance filter.
 */
@Parcelize
data class Course(
    @Json(name = "id") val courseId: String? = null,
    @Json(name = "title") val courseTitle: String? = null,
    @Json(name = "teacher_user_id") val teacherUserId: String? = null,
    @Json(name = "section_id") val sectionId: String? = null
) : Filterable {

    override val filterId: String?
        get() = courseId

    override val filterTitle: String?
        get() = courseTitle
}
