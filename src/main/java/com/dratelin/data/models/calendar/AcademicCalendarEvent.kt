package com.dratelin.data.models.calendar

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * An event of the academic calendar: its dates (yyyy-MM-dd; the end may be left out) and the
 * lecture it is shared with (none: the whole school). [canEdit] tells its author.
 */
@Parcelize
data class AcademicCalendarEvent(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "lecture_id") val lectureId: String? = null,
    @Json(name = "lecture_name") val lectureName: String? = null,
    @Json(name = "can_edit") val canEdit: Boolean? = null
) : Parcelable {

    /** The year of the start date. */
    val startDateYear: Int?
        get() = startDatePart(0)

    /** The month of the start date, from 1 (January). */
    val startDateMonth: Int?
        get() = startDatePart(1)

    /** The day of the month of the start date. */
    val startDateDay: Int?
        get() = startDatePart(2)

    private fun startDatePart(index: Int): Int? = startDate?.split("-")?.getOrNull(index)?.toIntOrNull()
}
