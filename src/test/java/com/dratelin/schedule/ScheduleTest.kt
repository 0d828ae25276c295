/*
 * Checks the schedule screen for a signed-in student. The calendar tests' openDrawerItem helper
 * opens it from Main, and the texts of the schedules list are compared with the expected slots for
 * a day. Tapping a row in the days list then reloads the schedules list.
 */
package com.dratelin.schedule

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.calendar.openDrawerItem
import com.dratelin.calendar.row
import com.dratelin.calendar.texts
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aStudentSeesEachDaysSchedulesWithTheirSlots() {
        val schedule: ScheduleFragment = app.openDrawerItem(
            app.signIn("student", "student123") as MainActivity, R.id.item_menu_activity_main_navigation_view_schedule
        )
        val days = schedule.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_schedule_days)
        val schedules = schedule.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_schedule_schedules)
        // The first day loads on its own; the wait ends once the class name appears among the
        // list's texts.
        app.waitUntil("Sunday's schedule") { "Grade 5 A" in schedules.texts() }
        assertEquals(
            listOf("Grade 5 A", "08:00 - 08:45", "Math 5A", "Omar Khalil", "09:00 - 09:45", "Science 5A", "Omar Khalil"),
            schedules.texts()
        )

        // The list stays stale until Monday's slot text appears, so the test waits for it before
        // the exact comparison.
        days.row("Monday").performClick()
        app.waitUntil("Monday's schedule") { "10:00 - 10:45" in schedules.texts() }
        assertEquals(listOf("Grade 5 A", "10:00 - 10:45", "Science 5A", "Omar Khalil"), schedules.texts())
    }
}
