/*
 * Holds a lecture with its chosen time slot and preparation plus the row's two flags, and parcels
 * all seven fields by hand. writeToParcel and CREATOR must list the fields in the same order, so a
 * new field needs a line in both.
 */
package com.dratelin.data.models.vcr

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Preparation
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Timeslot
import com.squareup.moshi.Json

/**
 * A lecture (a class of a course) a VCR is given to, with the time slot and preparation chosen
 * for it. [selected] and [expanded] are the state of its row in the lectures list.
 */
data class Lecture(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "timeslot")
    var timeslot: Timeslot? = null,
    @Json(name = "preparation")
    var preparation: Preparation? = null,
    var selected: Boolean = false,
    var expanded: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(title)
        // Timeslot and Preparation are Parcelable themselves; a null one is written as null and
        // reads back as null.
        dest.writeParcelable(timeslot, flags)
        dest.writeParcelable(preparation, flags)
        // Booleans go as ints, 1 for true and 0 for false, and CREATOR turns them back with != 0.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (expanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Lecture> {
            // readParcelable is given the loaders of Timeslot's and Preparation's own classes so
            // it can find them; orEmpty keeps name non-null.
            override fun createFromParcel(parcel: Parcel) = Lecture(
                parcel.readString(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readParcelable(Timeslot::class.java.classLoader),
                parcel.readParcelable(Preparation::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Lecture?> = arrayOfNulls(size)
        }
    }
}
