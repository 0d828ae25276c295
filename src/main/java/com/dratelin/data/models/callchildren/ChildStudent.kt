/*
 * Holds one student entry as a data class of nullable fields, which Moshi maps from the JSON keys
 * given in @Json and which Android can pass between components as a Parcelable. A Parcel is read
 * back by position, so writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order. Score and isLoading are each preceded by an int flag that says whether a value
 * follows.
 */
package com.dratelin.data.models.callchildren

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("PropertyName")
@JsonClass(generateAdapter = true)
data class ChildStudent(
        @Json(name = "id")
        override val id: String? = null,
        @Json(name = "name")
        override val studentName: String? = null,
        @Json(name = "profile_picture")
        override val profileImage: String? = null,
        @Json(name = "status")
        override var status: String? = null,
        @Json(name = "status_name")
        override val statusName: String? = null,
        @Json(name = "request_id")
        override var requestId: String? = null,
        @Json(name = "level")
        val level: String? = null,
        @Json(name = "score")
        val score: Score? = Score(),
        @Json(name = "student_id")
        val studentId: String? = null,
        @Json(name = "w3w")
        val w3w: String? = null,
        override var isLoading: Boolean?
) : BaseStudent() {

    /**
     * Writes the fields in constructor order so that createFromParcel can read them back by
     * position. For isLoading = false it writes 1 and then 0, and for null it writes a lone 0.
     * Reordering or adding a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(studentName)
        parcel.writeString(profileImage)
        parcel.writeString(status)
        parcel.writeString(statusName)
        parcel.writeString(requestId)
        parcel.writeString(level)
        if (score != null) {
            parcel.writeInt(1)
            score.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(studentId)
        parcel.writeString(w3w)
        if (isLoading != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isLoading as Boolean) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChildStudent> {

        /**
         * Reads the values in the order writeToParcel wrote them and passes them by position, so
         * the last argument becomes isLoading. A score flag of 0 yields null, not the Score()
         * default that applies only when the argument is left out.
         */
        override fun createFromParcel(parcel: Parcel) = ChildStudent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Score.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null)

        override fun newArray(size: Int): Array<ChildStudent?> = arrayOfNulls(size)
    }
}
