package com.dratelin.data.models.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A job a user held: the title, the employer and the years.
 */
@Parcelize
data class WorkExperience(
    val id: String? = null,
    val title: String? = null,
    val company: String? = null,
    val period: String? = null
) : Parcelable
