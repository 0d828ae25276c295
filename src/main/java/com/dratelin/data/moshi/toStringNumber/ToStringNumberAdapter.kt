package com.dratelin.data.moshi.toStringNumber

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * A text that may arrive as a number.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ToStringNumber

/**
 * Reads a [ToStringNumber] as text: a number loses trailing zeros (12.0 gives "12", 2.50 gives
 * "2.5"); text and null are kept.
 */
class ToStringNumberAdapter {

    @FromJson
    @ToStringNumber
    fun fromJson(reader: JsonReader): String? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        JsonReader.Token.NUMBER -> BigDecimal(reader.nextString()).stripTrailingZeros().toPlainString()
        else -> reader.nextString()
    }

    @ToJson
    fun toJson(@ToStringNumber value: String?): String? = value
}
