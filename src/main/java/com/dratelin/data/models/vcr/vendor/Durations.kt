/*
 * Holds six optional strings, one per numeric JSON key, and turns them into a list of Duration
 * options. It can also travel through a Parcel, written and read in declared order.
 */
package com.dratelin.data.models.vcr.vendor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Durations(
    @Json(name = "45") @field:Json(name = "45") val jsonMember45: String? = null,
    @Json(name = "35") @field:Json(name = "35") val jsonMember35: String? = null,
    @Json(name = "80") @field:Json(name = "80") val jsonMember80: String? = null,
    @Json(name = "60") @field:Json(name = "60") val jsonMember60: String? = null,
    @Json(name = "40") @field:Json(name = "40") val jsonMember40: String? = null,
    @Json(name = "30") @field:Json(name = "30") val jsonMember30: String? = null
) : Parcelable {

    @Throws(IllegalAccessException::class)
    fun getList(context: Context): List<Duration> {
        // Keeping only fields with Json leaves out the static CREATOR field; list order follows
        // getDeclaredFields, which Java does not tie to declaration order.
        return this::class.java.declaredFields
            .filter {
                it.getAnnotation(Json::class.java) != null
            }
            .map {
                it.isAccessible = true
                Duration(
                    it.getAnnotation(Json::class.java)?.name,
                    "${it.get(this)}"
                )
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonMember45)
        parcel.writeString(jsonMember35)
        parcel.writeString(jsonMember80)
        parcel.writeString(jsonMember60)
        parcel.writeString(jsonMember40)
        parcel.writeString(jsonMember30)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Durations> {

        override fun createFromParcel(parcel: Parcel): Durations = Durations(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Durations?> = arrayOfNulls(size)
    }
}
