package com.dratelin.data.moshi.trim

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/**
 * A text whose surrounding blanks are dropped.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class Trim

/**
 * Trims a [Trim] text both ways.
 */
class TrimAdapter {

    @FromJson
    @Trim
    fun fromJson(value: String?): String? = value?.trim()

    @ToJson
    fun toJson(@Trim value: String?): String? = value?.trim()
}
