package com.dratelin.data.moshi.rate

import com.squareup.moshi.JsonQualifier

/**
 * A rating that arrives as a number or a numeric string; [RateAdapter] reads it as a String with
 * one decimal.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class Rate
