package com.dratelin.data.models.discussions

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A student who can be picked for a discussion room, with the count of their posts and their
 * lectures.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Student(
    @Json(name = "user_id") override val id: String? = null,
    val count: Int? = null,
    val image: String? = null,
    val lectures: List<Lecture>? = null,
    @Json(name = "student_name") override val title: String? = null,
    override var selected: Boolean = false
) : Selectable
