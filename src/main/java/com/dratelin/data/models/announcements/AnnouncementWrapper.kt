package com.dratelin.data.models.announcements

import android.os.Parcelable
import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * An announcement of the school to its users.
 */
@Parcelize
data class AnnouncementWrapper(
    val id: String? = null,
    val title: String? = null,
    val body: String? = null,
    @Json(name = "sender_name") val senderName: String? = null,
    @TimeAgo val created: String? = null
) : Parcelable
