package com.dratelin.data.moshi.enums

/**
 * The JSON value of an enum constant, read by [EnumsAdapter]. A constant without it is written
 * and read by its name.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Json(val name: String)
