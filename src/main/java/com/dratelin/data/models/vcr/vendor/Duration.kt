/*
 * A selectable option with a nullable id and title that Moshi builds from JSON and Android passes
 * through a Parcel; selected starts false unless set.
 */
package com.dratelin.data.models.vcr.vendor

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duration(
    override val id: String?,
    override val title: String?,
    override var selected: Boolean = false
) : Selectable, Parcelable {

    /**
     * Writes id, title, then selected as 1 or 0; createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration = Duration(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Duration?> = arrayOfNulls(size)
    }
}
