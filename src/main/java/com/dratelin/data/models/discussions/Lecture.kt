package com.dratelin.data.models.discussions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A lecture a student of a discussion room takes part in.
 */
@Parcelize
data class Lecture(
    val id: String? = null,
    val title: String? = null
) : Parcelable
