package com.dratelin.core.utils.android

import android.widget.CalendarView
import android.widget.TimePicker
import java.util.Calendar
import java.util.Date

/**
 * Days before [date] cannot be picked.
 */
fun CalendarView.minDate(date: Date) {
    minDate = date.time
}

/**
 * Shows and selects [date].
 */
fun CalendarView.setDate(date: Date, animate: Boolean, center: Boolean) {
    setDate(date.time, animate, center)
}

/**
 * Shows the time of [date] on a picker whose minute spinner holds steps of [minutesStep] minutes
 * (its value is the index of the step). The minutes are rounded down to a step.
 */
fun TimePicker.setTime(date: Date, minutesStep: Int) {
    val calendar = Calendar.getInstance().apply { time = date }
    hour = calendar.get(Calendar.HOUR_OF_DAY)
    minute = calendar.get(Calendar.MINUTE) / minutesStep
}

/**
 * Today at the time shown on a picker whose minute spinner holds steps of [minutesStep] minutes.
 */
fun TimePicker.getTime(minutesStep: Int): Date {
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute * minutesStep)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
