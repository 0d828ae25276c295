/*
 * Holds one student record plus driver contact fields, decoded from JSON by Moshi and passed
 * between Android components as a Parcelable. Thirteen values travel through a Parcel:
 * writeToParcel writes twelve strings in declaration order and then isLoading, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. isLoading is the only constructor parameter without a default, so every construction
 * has to supply it.
 */
package com.dratelin.data.models.callchildren

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverStudent(

    @Json(name = "id")
    override val id: String? = null,

    @Json(name = "full_name")
    override val studentName: String? = null,

    @Json(name = "avatar")
    override val profileImage: String? = null,

    @Json(name = "status")
    override var status: String? = null,

    @Json(name = "status_name")
    override val statusName: String? = null,

    @Json(name = "request_id")
    override var requestId: String? = null,

    // Driver fields
    @Json(name = "email")
    val email: String? = null,

    @Json(name = "name")
    val driverName: String? = null,

    @Json(name = "mobile_number")
    val mobileNumber: String? = null,

    @Json(name = "photo_filename")
    val photoFilename: String? = null,

    @Json(name = "school_id")
    val schoolId: String? = null,

    @Json(name = "w3w")
    val w3w: String? = null,

    override var isLoading: Boolean?
) : BaseStudent(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverStudent> {
            // Each readString takes the next value in the order writeToParcel wrote it, so
            // swapping two lines would silently put the email into driverName, for example.
            override fun createFromParcel(parcel: Parcel) = DriverStudent(
                id = parcel.readString(),
                studentName = parcel.readString(),
                profileImage = parcel.readString(),
                status = parcel.readString(),
                statusName = parcel.readString(),
                requestId = parcel.readString(),
                email = parcel.readString(),
                driverName = parcel.readString(),
                mobileNumber = parcel.readString(),
                photoFilename = parcel.readString(),
                schoolId = parcel.readString(),
                w3w = parcel.readString(),
                isLoading = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

            override fun newArray(size: Int): Array<DriverStudent?> = arrayOfNulls(size)
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(studentName)
        parcel.writeString(profileImage)
        parcel.writeString(status)
        parcel.writeString(statusName)
        parcel.writeString(requestId)
        parcel.writeString(email)
        parcel.writeString(driverName)
        parcel.writeString(mobileNumber)
        parcel.writeString(photoFilename)
        parcel.writeString(schoolId)
        parcel.writeString(w3w)
        // A null flag is written alone; a present value follows a 1 flag
        if (isLoading != null) {
            parcel.writeInt(1)
            // For example, true is written as 1 then 1 and false as 1 then 0, and createFromParcel
            // sees the leading 1 and reads the second int. A lone 0 reads back as null.
            parcel.writeInt(when (isLoading) {
                true -> 1
                else -> 0
            })
        } else {
            parcel.writeInt(0)
        }
    }
}
