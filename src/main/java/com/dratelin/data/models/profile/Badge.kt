package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A badge a user has earned.
 */
@Parcelize
data class Badge(
    val id: String? = null,
    val title: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null
) : Parcelable
