package com.dratelin.data.models.calendar.teacher.teacherlectures

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A lecture a teacher gives, for an event; picked from a list, so [selected] marks the chosen one.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TeacherLecture(
    override val id: String? = null,
    override val title: String? = null
) : Selectable {

    @IgnoredOnParcel
    override var selected: Boolean = false
}
