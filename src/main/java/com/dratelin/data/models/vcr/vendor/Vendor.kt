/*
 * Holds one vendor's color, name, id and optional status wrapper, filled from JSON by its adapter
 * and carried between Android components as a Parcelable. Writing and reading a parcel must handle
 * the fields in the same order: the three strings first, then an int flag, then the wrapper only
 * when that flag is 1.
 */
package com.dratelin.data.models.vcr.vendor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a single instance of [Vendor].
 *
 */
@JsonClass(generateAdapter = true)
data class Vendor(
    /**
     * Vendor's color.
     */
    @Json(name = "color")
    val color: String? = null,
    /**
     * Vendor's name.
     */
    @Json(name = "name")
    val name: String? = null,
    /**
     * Vendor's unique identifier.
     */
    @Json(name = "id")
    val id: String? = null,
    /**
     * The vendor vcr status wrapper data.
     */
    @Json(name = "setup")
    var vcrStatusWrapper: VcrStatusWrapper? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(name)
        dest.writeString(id)
        // The presence flag lets the reader tell a missing wrapper apart from a written one,
        // because no parcelable follows a 0.
        if (vcrStatusWrapper != null){
            dest.writeInt(1)
            dest.writeParcelable(vcrStatusWrapper, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Vendor> {
        override fun createFromParcel(parcel: Parcel): Vendor {
            // These reads must match the order in writeToParcel exactly, or every later value is
            // read from the wrong position.
            val color = parcel.readString()
            val name = parcel.readString()
            val id = parcel.readString()
            var wrapperStatus: VcrStatusWrapper? = null
            val wrapperStatusExists = parcel.readInt()
            if (wrapperStatusExists != 0) {
                // The wrapper's own class loader is used to resolve its Parcelable type.
                wrapperStatus = parcel.readParcelable(VcrStatusWrapper::class.java.classLoader)
            }

            return Vendor(color, name, id, wrapperStatus)
        }

        override fun newArray(size: Int): Array<Vendor?> {
            // The array holds only nulls, and the caller fills it.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = Creator()
    }

}
