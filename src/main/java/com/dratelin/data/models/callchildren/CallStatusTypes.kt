/*
 * Maps numeric call status codes to named states, with UNKNOWN for a missing status.
 */
package com.dratelin.data.models.callchildren

import com.dratelin.data.moshi.enums.Json

/**
 * Request status types
 */
enum class CallStatusTypes(val id: Int) {

    @Json(name = "0")
    ACTIVE(0),

    @Json(name = "1")
    DISMISSED(1),

    @Json(name = "2")
    CANCELED(2),

    @Json(name = "3")
    CHECKEDOUT(3),

    @Json(name = "4")
    ARRIVED(4),

    UNKNOWN(-1);

    companion object {

        fun getCallStatusType(id: String?): CallStatusTypes {
            if (id == null) {
                return UNKNOWN
            }
            // Non-numeric text throws NumberFormatException, and a number with no matching id
            // throws NoSuchElementException; "-1" yields UNKNOWN.
            return values().first { it.id == id.toInt() }
        }
    }
}
