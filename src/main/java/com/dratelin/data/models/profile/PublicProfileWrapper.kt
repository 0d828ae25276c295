package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A user's public profile: the name and picture it is shown under and the lists of its tabs.
 */
@Parcelize
data class PublicProfileWrapper(
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val profile: PublicProfile? = null
) : Parcelable
