/*
 * Robolectric tests of the weekly plan screen for a signed-in student. AppStartRule starts the app
 * against its test server, and open reaches the screen through the navigation drawer. The
 * extension helpers read the month title, the day rows and the preparation texts from the
 * fragment's views. Checks on loaded content wait with waitUntil rather than asserting at once.
 * Two tests put a malformed preparation in the server's store to make a load fail, then delete it
 * and press retry.
 */
package com.dratelin.weeklyplan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.calendar.openDrawerItem
import com.dratelin.calendar.row
import com.dratelin.calendar.texts
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeeklyPlanTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aStudentMovesAWeekForwardAndBackAndPicksADay() {
        val plan = open(app.signIn("student", "student123") as MainActivity)
        // The first week shown has September 2025 in the title and Fractions among its
        // preparations, and its day list begins on Sunday.
        app.waitUntil("the first week") { plan.title() == "September 2025" && "Fractions" in plan.preparations() }
        assertEquals(listOf("Sunday", "Monday", "Tuesday"), plan.days().texts().take(3))
        assertTrue("Math 5A" in plan.preparations())

        // Picking a day replaces the preparations with that day's and marks the day's text view as
        // selected.
        plan.days().row("Tuesday").performClick()
        app.waitUntil("Tuesday's preparations") { "Equivalent fractions" in plan.preparations() }
        assertFalse("Fractions" in plan.preparations())
        assertTrue(plan.days().row("Tuesday").findViewById<TextView>(R.id.text_view_row_week_day).isSelected)

        // The arrows change the week: next shows Decimals on the new week's Sunday, and previous
        // brings the first week back.
        plan.requireView().findViewById<View>(R.id.image_view_fragment_weekly_plan_next_week).performClick()
        app.waitUntil("the next week's Sunday") { "Decimals" in plan.preparations() }
        plan.requireView().findViewById<View>(R.id.image_view_fragment_weekly_plan_previous_week).performClick()
        app.waitUntil("the first week again") { "Fractions" in plan.preparations() }
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheWeek() {
        // This preparation's date cannot be read. It is stored before sign-in, so the screen's
        // first load fails and shows the error view.
        val broken = JsonObject().apply {
            addProperty("lecture_id", 11)
            addProperty("date", "not a date")
            addProperty("title", "Broken")
        }
        app.server.store().add("weekly_plan_preparations", broken)
        val plan = open(app.signIn("student", "student123") as MainActivity)
        val errorView = plan.requireView().findViewById<View>(R.id.error_view_fragment_weekly_plan)
        app.waitUntil("the error") { errorView.visibility == View.VISIBLE }

        // Deleting the same record lets retry load the first week, after which the error view is
        // gone.
        app.server.store().delete("weekly_plan_preparations", broken.get("id"))
        errorView.findViewById<View>(com.dratelin.core.R.id.button_error_retry).performClick()
        app.waitUntil("the first week") { "Fractions" in plan.preparations() }
        assertEquals(View.GONE, errorView.visibility)
    }

    @Test
    fun retryAfterAFailedNextWeekLoadsTheNextWeek() {
        val plan = open(app.signIn("student", "student123") as MainActivity)
        app.waitUntil("the first week") { "Fractions" in plan.preparations() }
        // This record is added after the first week has loaded and has an object where the title
        // text goes, so the next-week load is the one that fails.
        val broken = JsonObject().apply {
            addProperty("lecture_id", 11)
            addProperty("date", "2025-09-15")
            add("title", JsonObject())
        }
        app.server.store().add("weekly_plan_preparations", broken)
        plan.requireView().findViewById<View>(R.id.image_view_fragment_weekly_plan_next_week).performClick()
        val errorView = plan.requireView().findViewById<View>(R.id.error_view_fragment_weekly_plan)
        app.waitUntil("the error") { errorView.visibility == View.VISIBLE }

        app.server.store().delete("weekly_plan_preparations", broken.get("id"))
        // Retry repeats the failed next-week load instead of going back to the first week.
        errorView.findViewById<View>(com.dratelin.core.R.id.button_error_retry).performClick()
        app.waitUntil("the next week") { "Decimals" in plan.preparations() }
    }

    private fun open(main: MainActivity): WeeklyPlanFragment =
        app.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_weekly_plan)

    private fun WeeklyPlanFragment.title(): String =
        requireView().findViewById<TextView>(R.id.text_view_fragment_weekly_plan_month_title).text.toString()

    private fun WeeklyPlanFragment.days(): RecyclerView =
        requireView().findViewById(R.id.recycler_view_fragment_weekly_plan_week_days)

    private fun WeeklyPlanFragment.preparations(): List<String> =
        requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_weekly_plan_preparations).texts()
}
