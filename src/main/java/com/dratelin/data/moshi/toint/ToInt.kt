package com.dratelin.data.moshi.toint

import com.squareup.moshi.JsonQualifier

/**
 * A whole number that may arrive as a number, a numeric string, empty or null; [ToIntAdapter]
 * reads it as an Int.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ToInt
