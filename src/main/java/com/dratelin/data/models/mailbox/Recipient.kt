package com.dratelin.data.models.mailbox

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A user a message comes from or goes to; [selected] marks the users picked as recipients.
 */
@Parcelize
data class Recipient(
    val id: String? = null,
    val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    var selected: Boolean = false
) : Parcelable
