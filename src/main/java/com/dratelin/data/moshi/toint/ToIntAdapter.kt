package com.dratelin.data.moshi.toint

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * A whole number that may arrive as a number, a numeric string, an empty string or null.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ToInt

/**
 * Reads a [ToInt] value as an Int: decimals are cut, and null, empty or non-numeric text is 0.
 */
class ToIntAdapter {

    @FromJson
    @ToInt
    fun fromJson(reader: JsonReader): Int = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull<Int>() ?: 0
        JsonReader.Token.NUMBER -> reader.nextDouble().toInt()
        else -> reader.nextString().trim().toDoubleOrNull()?.toInt() ?: 0
    }

    @ToJson
    fun toJson(writer: JsonWriter, @ToInt value: Int) {
        writer.value(value)
    }
}
