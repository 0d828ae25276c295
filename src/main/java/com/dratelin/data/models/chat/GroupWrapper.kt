/*
 * Holds four optional JSON fields, success, thread_id, creator_id and new, in a Parcelable; any
 * key that is missing stays null.
 */
package com.dratelin.data.models.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class GroupWrapper(
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "thread_id")
    val threadId: String? = null,
    @Json(name = "creator_id")
    val creatorId: String? = null,
    @Json(name = "new")
    val new: Boolean? = null
) : Parcelable
