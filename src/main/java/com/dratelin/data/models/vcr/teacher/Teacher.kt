/*
 * Holds a teacher row of a selection list and parcels its id, title and selected flag by hand, so
 * the selection goes along when the item is parcelled.
 */
package com.dratelin.data.models.vcr.teacher

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json

/**
 * A teacher a VCR is given by; an admin picks one before creating a VCR.
 */
data class Teacher(
    @Json(name = "id")
    override val id: String? = null,
    @Json(name = "title")
    override val title: String? = null,
    override var selected: Boolean = false
) : Selectable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The flag goes as an int, 1 or 0, and CREATOR reads it back with != 0.
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Teacher> {
            // Reads in the order written: id, title, then the flag; id and title may come back
            // null, as the constructor allows.
            override fun createFromParcel(parcel: Parcel) =
                Teacher(parcel.readString(), parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Teacher?> = arrayOfNulls(size)
        }
    }
}
