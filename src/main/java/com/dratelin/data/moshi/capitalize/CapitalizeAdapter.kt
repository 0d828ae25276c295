package com.dratelin.data.moshi.capitalize

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/**
 * A text shown with a capital first letter.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class Capitalize

/**
 * Upper-cases the first letter of a [Capitalize] text ("math" gives "Math"); the rest is kept.
 */
class CapitalizeAdapter {

    @FromJson
    @Capitalize
    fun fromJson(value: String?): String? = value?.replaceFirstChar { it.uppercaseChar() }

    @ToJson
    fun toJson(@Capitalize value: String?): String? = value
}
