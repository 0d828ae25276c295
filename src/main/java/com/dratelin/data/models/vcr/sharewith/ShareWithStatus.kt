/*
 * A selectable item carrying an optional share-with type; it is parsed from JSON through a
 * generated Moshi adapter and passed between Android components as a Parcelable.
 */
package com.dratelin.data.models.vcr.sharewith

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareWithStatus(
    val shareWithStatusTypes: ShareWithStatusTypes? = null,
    override val id: String?,
    override val title: String?,
    override var selected: Boolean = false
) : Selectable, Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: a flag int, the enum name only when the
     * flag is non-zero, then id, title, and selected as 0 or 1. A change to either side must be
     * mirrored in the other.
     */
    constructor(parcel: Parcel) : this(
            shareWithStatusTypes = parcel.readInt().takeIf { it != 0 }?.let {
                // valueOf throws if the stored name matches no constant.
                ShareWithStatusTypes.valueOf(parcel.readString()!!)
            },
        id = parcel.readString(),
        title = parcel.readString(),
        selected = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shareWithStatusTypes?.let { 1 } ?: 0)
        shareWithStatusTypes?.name?.let(parcel::writeString)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareWithStatus> {
        override fun createFromParcel(parcel: Parcel): ShareWithStatus {
            return ShareWithStatus(parcel)
        }

        override fun newArray(size: Int): Array<ShareWithStatus?> {
            return arrayOfNulls(size)
        }
    }

}
