package com.dratelin.data.moshi.duration

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * A length of time sent in seconds, shown as a clock reading.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class Duration

/**
 * Turns a [Duration] in seconds into "m:ss", or "h:mm:ss" from an hour on (65 gives "1:05"), and
 * back.
 */
class DurationAdapter {

    @FromJson
    @Duration
    fun fromJson(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds % 60)
        else String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds % 60)
    }

    @ToJson
    fun toJson(@Duration value: String): Int = value.split(':').fold(0) { seconds, part -> seconds * 60 + part.toInt() }
}
