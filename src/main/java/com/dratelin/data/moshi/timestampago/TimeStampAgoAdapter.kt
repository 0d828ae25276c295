package com.dratelin.data.moshi.timestampago

import android.text.format.DateUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/**
 * A moment sent as a Unix time stamp in seconds, shown as the time since then.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class TimeStampAgo

/**
 * Turns a [TimeStampAgo] time stamp into text such as "5 minutes ago".
 */
class TimeStampAgoAdapter {

    @FromJson
    @TimeStampAgo
    fun fromJson(seconds: Long): String = DateUtils.getRelativeTimeSpanString(
        seconds * DateUtils.SECOND_IN_MILLIS, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
    ).toString()

    @ToJson
    fun toJson(@TimeStampAgo value: String): String = value
}
