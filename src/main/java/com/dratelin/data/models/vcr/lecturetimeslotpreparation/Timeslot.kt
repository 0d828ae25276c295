package com.dratelin.data.models.vcr.lecturetimeslotpreparation

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A time slot a lecture can be given in.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Timeslot(
    override val id: String?,
    override val title: String?,
    override var selected: Boolean = false
) : Selectable
