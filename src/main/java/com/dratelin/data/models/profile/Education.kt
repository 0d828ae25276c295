package com.dratelin.data.models.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A school or university a user went to, the degree and the years.
 */
@Parcelize
data class Education(
    val id: String? = null,
    val school: String? = null,
    val degree: String? = null,
    val period: String? = null
) : Parcelable
