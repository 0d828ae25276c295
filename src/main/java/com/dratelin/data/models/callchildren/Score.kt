/*
 * Score holds one scoring record, read from and written to JSON under snake_case keys, and passed
 * between Android components as a Parcelable. Parceling writes fields in declaration order, and
 * the Parcel constructor reads them back in that same order. Nullable numbers go through a
 * presence flag, so null stays distinct from zero across a parcel round trip.
 */
package com.dratelin.data.models.callchildren

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Score(
    @Json(name = "class_color")
    val classColor: String? = null,

    @Json(name = "class_index")
    val classIndex: Int? = 0,

    @Json(name = "class_title")
    val classTitle: String? = null,

    @Json(name = "current_card_color")
    val currentCardColor: String? = null,

    @Json(name = "current_card_title")
    val currentCardTitle: String? = null,

    @Json(name = "user_ratio")
    val userRatio: Double? = 0.0,

    @Json(name = "user_score")
    val userScore: String? = null
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    )

    /**
     * The write order must exactly mirror the read order in the Parcel constructor; swapping two
     * lines here would shift every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classColor)
        // A flag of 1 before the Int tells the reader to consume a value; a null writes only 0, so
        // the reader takes nothing more.
        classIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(classIndex)
        } ?: parcel.writeInt(0)

        parcel.writeString(classTitle)
        parcel.writeString(currentCardColor)
        parcel.writeString(currentCardTitle)

        userRatio?.let {
            parcel.writeInt(1)
            parcel.writeDouble(userRatio)
        } ?: parcel.writeInt(0)

        parcel.writeString(userScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name and uses it to rebuild Score instances
     * and arrays from parcels.
     */
    companion object CREATOR : Parcelable.Creator<Score> {
        override fun createFromParcel(parcel: Parcel): Score {
            return Score(parcel)
        }

        override fun newArray(size: Int): Array<Score?> {
            return arrayOfNulls(size)
        }
    }

}
