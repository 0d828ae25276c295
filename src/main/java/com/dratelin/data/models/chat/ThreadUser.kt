package com.dratelin.data.models.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A user the chat offers (to start a conversation with, or as a group member); [selected] marks
 * the users picked for a group.
 */
@Parcelize
data class ThreadUser(
    @Json(name = "user_id") val userId: String? = null,
    val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "role_id") val roleId: String? = null,
    var selected: Boolean = false
) : Parcelable
