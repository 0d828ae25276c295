package com.dratelin.calendar

/**
 * A screen of the academic calendar that can load its events again.
 */
interface AcademicCalender {

    fun refreshAcademicCalender()
}
