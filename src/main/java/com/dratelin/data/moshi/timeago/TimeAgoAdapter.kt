package com.dratelin.data.moshi.timeago

import android.text.format.DateUtils
import com.dratelin.data.toDate
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import java.text.ParseException

/**
 * A moment sent as "yyyy-MM-dd HH:mm:ss", shown as the time since then.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class TimeAgo

/**
 * Turns a [TimeAgo] date into text such as "5 minutes ago" or "2 days ago"; text that is not such
 * a date is kept, and null becomes "".
 */
class TimeAgoAdapter {

    @FromJson
    @TimeAgo
    fun fromJson(value: String?): String {
        val date = try {
            value.toDate()
        } catch (e: ParseException) {
            null
        } ?: return value.orEmpty()
        return DateUtils.getRelativeTimeSpanString(
            date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    @ToJson
    fun toJson(@TimeAgo value: String?): String? = value
}
