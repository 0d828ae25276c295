/*
 * Wraps one optional Message, read from the JSON key "Message", as a Parcelable.
 */
package com.dratelin.data.models.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ChatDetailsWrapper(
    @Json(name = "Message")
    val message: Message? = null
) : Parcelable
