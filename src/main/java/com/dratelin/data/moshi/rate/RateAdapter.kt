package com.dratelin.data.moshi.rate

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * A rating that arrives as a number or a numeric string.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class Rate

/**
 * Reads a [Rate] as the text the screens show, with one decimal ("4" and "4.04" both give "4.0");
 * null stays null and text that is not a number is kept as it is.
 */
class RateAdapter {

    @FromJson
    @Rate
    fun fromJson(reader: JsonReader): String? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val value = reader.nextString()
        return value.trim().toDoubleOrNull()?.let { String.format(Locale.ENGLISH, "%.1f", it) } ?: value
    }

    @ToJson
    fun toJson(@Rate value: String?): String? = value
}
