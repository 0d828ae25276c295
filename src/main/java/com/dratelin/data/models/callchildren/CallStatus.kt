/*
 * Holds a call status message read from the JSON keys msg, sender_avatar, sender_name and status,
 * and passes it between Android components as a Parcelable. Its call flags are recomputed from
 * status on every read through CallStatusTypes, by the same rules as BaseStudent.
 */
package com.dratelin.data.models.callchildren

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.squareup.moshi.Json

data class CallStatus(
    @Json(name = "msg")
    val msg: String? = null,

    @Json(name = "sender_avatar")
    val senderAvatar: String? = null,

    @Json(name = "sender_name")
    val senderName: String? = null,

    @Json(name = "status")
    var status: String? = null
) : BaseObservable(), Parcelable {

    val callStatusTypes: CallStatusTypes get() = CallStatusTypes.getCallStatusType(status)

    val isDismissed get() = callStatusTypes == CallStatusTypes.DISMISSED

    val isCalling get() = callStatusTypes == CallStatusTypes.ACTIVE

    val canCall
        get() = callStatusTypes in listOf(
            CallStatusTypes.ARRIVED,
            CallStatusTypes.CANCELED,
            CallStatusTypes.UNKNOWN
        )

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order and createFromParcel reads them back by position, so
     * both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(senderAvatar)
        parcel.writeString(senderName)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<CallStatus> {
        override fun createFromParcel(parcel: Parcel): CallStatus {
            return CallStatus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CallStatus?> {
            return arrayOfNulls(size)
        }
    }
}
