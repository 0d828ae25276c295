package com.dratelin.data.models.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Another experience of a user (volunteering, a club, a competition).
 */
@Parcelize
data class Experience(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null
) : Parcelable
