package com.dratelin.data.models.discussions

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A discussion room: its title and the teacher's instruction; [deleting] marks a room whose delete
 * request is on its way.
 */
@Parcelize
data class DiscussionRoom(
    val id: String? = null,
    val title: String? = null,
    val instruction: String? = null
) : Parcelable {

    @IgnoredOnParcel
    @Transient
    var deleting: Boolean = false
}
