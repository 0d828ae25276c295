/*
 * Holds a course's id and name and parcels them by hand; writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.dratelin.data.models.vcr

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A course a VCR belongs to.
 */
data class Course(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Course> {
            // Reads id then name, as written; orEmpty turns a null read into "" because name is
            // non-null.
            override fun createFromParcel(parcel: Parcel) = Course(parcel.readString(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
        }
    }
}
