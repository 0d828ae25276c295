/*
 * Sends data models through Android parcels and through plain Moshi JSON, and checks that each
 * comes back equal. roundTrip writes a value into a fresh Parcel, rewinds it and rebuilds the
 * value through the given creator. The JSON test uses a Moshi built with none of the app's own
 * adapters, so only the models' own mappings apply.
 */
package com.dratelin.data.models

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.callchildren.Score
import com.dratelin.data.models.vcr.vendor.Settings
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelAndJsonTest {

    private val moshi = Moshi.Builder().build()

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Without rewinding to 0, the creator would start reading after the written data.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the new value has been read from it.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun scoreJsonKeepsDefaultsForAbsentKeysAndReadsTheRest() {
        val adapter = moshi.adapter(Score::class.java)
        // class_index is present but null, and user_ratio is absent. The first stays null, and the
        // second keeps a default that the asserts below show is 0.0.
        val score = adapter.fromJson("""{"class_title":"A","user_score":"90","class_index":null}""")!!
        assertEquals("A", score.classTitle)
        assertEquals("90", score.userScore)
        assertNull(score.classIndex)
        assertEquals(0.0, score.userRatio!!, 0.0)
        val full = Score("red", 2, "B", "green", "Good", 0.75, "80")
        // A fully set Score is written and read back, and the result must equal the original.
        assertEquals(full, adapter.fromJson(adapter.toJson(full)))
    }

    @Test
    fun scoreParcelKeepsNullNumbersNull() {
        val score = Score(classTitle = "B", classIndex = null, userRatio = 0.5)
        assertEquals(score, roundTrip(score, Score.CREATOR))
    }

    @Test
    fun parcelizedVcrStatusCarriesItsSettings() {
        val status = VcrStatusWrapper(true, "ok", Settings(recurring = true, durations = listOf(30, 60)))
        // The creator is read by reflection from VcrStatusWrapper's static CREATOR field. get
        // returns Any, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val creator = VcrStatusWrapper::class.java.getField("CREATOR").get(null) as Parcelable.Creator<VcrStatusWrapper>
        assertEquals(status, roundTrip(status, creator))
    }
}
