/*
 * Lets a Moshi.Builder register a JsonAdapter under a KClass by passing its Java class.
 */
package com.dratelin.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import kotlin.jvm.java
import kotlin.reflect.KClass

fun <T> Moshi.Builder.add(
    type: KClass<*>,
    jsonAdapter: JsonAdapter<T>
): Moshi.Builder = add(type.java, jsonAdapter)
