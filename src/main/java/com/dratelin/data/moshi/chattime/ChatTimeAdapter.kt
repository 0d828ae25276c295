package com.dratelin.data.moshi.chattime

import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import java.util.Date

/**
 * The time of a chat message, sent as "yyyy-MM-dd HH:mm:ss".
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ChatTime

/**
 * Shows a [ChatTime] as a chat list does: the hour ("14:05") for today, else the day
 * ("2024-03-01"); null or empty stays null.
 */
class ChatTimeAdapter {

    @FromJson
    @ChatTime
    fun fromJson(value: String?): String? {
        val date = value.toDate() ?: return null
        val day = date.toString(DAY)
        return if (day == Date().toString(DAY)) date.toString("HH:mm") else day
    }

    @ToJson
    fun toJson(@ChatTime value: String?): String? = value

    private companion object {
        const val DAY = "yyyy-MM-dd"
    }
}
