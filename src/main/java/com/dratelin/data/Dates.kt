/*
 * Nullable-friendly Date and String helpers built on SimpleDateFormat and Calendar. They format
 * and parse dates, merge the date part of one Date with the time part of another, and shift a
 * formatted date string by a Calendar field. A null input yields null, and add falls back to
 * returning its input.
 */
package com.dratelin.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A null receiver gives null. Otherwise the date is formatted with a new SimpleDateFormat on each
 * call.
 */
fun Date?.toString(pattern: String, locale: Locale = Locale.ENGLISH): String? {
    return this?.run {
        SimpleDateFormat(pattern, locale).format(this)
    }
}

/**
 * Null or empty strings give null. Text that does not match pattern makes parse throw
 * ParseException, which is not caught here.
 */
fun String?.toDate(pattern: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.ENGLISH): Date? {
    return if (this == null || isEmpty()) {
        null
    } else {
        return SimpleDateFormat(pattern, locale).parse(this)
    }
}

/**
 * The result keeps this date's calendar day and takes hour, minute, second and millisecond from
 * time. For example, a day at 00:00 combined with a time of 14:30:05.250 gives that day at
 * 14:30:05.250.
 */
fun Date.addTime(time: Date?): Date? {
    if (time == null) {
        return null
    }
    val timeCalendar = Calendar.getInstance().also { it.time = time }

    return Calendar.getInstance().also {
        it.time = this

        it[Calendar.HOUR_OF_DAY] = timeCalendar[Calendar.HOUR_OF_DAY]
        it[Calendar.MINUTE] = timeCalendar[Calendar.MINUTE]
        it[Calendar.SECOND] = timeCalendar[Calendar.SECOND]
        it[Calendar.MILLISECOND] = timeCalendar[Calendar.MILLISECOND]
    }.time
}

/**
 * This is the mirror of addTime: year, month and day come from date, and the time of day stays
 * from this.
 */
fun Date.addDate(date: Date?): Date? {
    if (date == null) {
        return null
    }
    val dateCalendar = Calendar.getInstance().also { it.time = date }

    return Calendar.getInstance().also {
        it.time = this

        it[Calendar.YEAR] = dateCalendar[Calendar.YEAR]
        it[Calendar.DAY_OF_MONTH] = dateCalendar[Calendar.DAY_OF_MONTH]
        it[Calendar.MONTH] = dateCalendar[Calendar.MONTH]
    }.time
}

/**
 * The string is parsed with format and shifted by value units of the Calendar field where. The
 * result is written back in the same format, so the 31st of a month plus 1 DAY_OF_MONTH gives the
 * 1st of the next month.
 */
fun String?.add(where: Int, value: Int, format: String = "yyyy-MM-dd"): String? {
    // Null, empty or unparsable input is returned unchanged.
    val date = try { toDate(format) } catch (e: ParseException) { null } ?: return this
    return Calendar.getInstance().apply {
        time = date
        add(where, value)
    }.time.toString(format)
}
