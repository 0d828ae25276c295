package com.dratelin.data.moshi.shortday

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * A week day sent by its English name ("Sunday"), shown short.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ShortDayName

/**
 * Gives the short name of a [ShortDayName] in the device's language ("Sunday" gives "Sun" in
 * English); a name that is not a week day is kept.
 */
class ShortDayNameAdapter {

    @FromJson
    @ShortDayName
    fun fromJson(value: String?): String? {
        val index = DateFormatSymbols(Locale.ENGLISH).weekdays.indexOfFirst { it.equals(value?.trim(), true) }
        return if (index < 0) value else DateFormatSymbols.getInstance().shortWeekdays[index]
    }

    @ToJson
    fun toJson(@ShortDayName value: String?): String? = value
}
