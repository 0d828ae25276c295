/*
 * Holds one optional JSON flag, "is_block_me", that can also be passed between Android components
 * as a Parcelable.
 */
package com.dratelin.data.models.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Block(
    @Json(name = "is_block_me")
    val isBlockMe: Boolean? = null
) : Parcelable
