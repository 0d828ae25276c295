package com.dratelin.data.moshi.todate

import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import java.util.Date

/**
 * A date and time sent as text, "yyyy-MM-dd HH:mm:ss".
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ToDate

/**
 * Reads a [ToDate] text as a Date and writes it back in the same form; null or empty is null.
 */
class ToDateAdapter {

    @FromJson
    @ToDate
    fun fromJson(value: String?): Date? = value.toDate(PATTERN)

    @ToJson
    fun toJson(@ToDate value: Date?): String? = value.toString(PATTERN)

    private companion object {
        const val PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
