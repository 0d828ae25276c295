package com.dratelin.data.models.chat

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What a chat message carries: its text, or the address of its file and, for a recording, its
 * length ("1:05").
 */
@Parcelize
data class MessageBody(
    val text: String? = null,
    val url: String? = null,
    val duration: String? = null
) : Parcelable
