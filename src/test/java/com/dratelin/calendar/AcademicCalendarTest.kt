/*
 * Covers the academic calendar for a student and a teacher. It checks the dots on days with
 * events, filters the event list by tapping a day and clears the filter by tapping it again, and
 * adds an event through the teacher's form. Days are found by walking the calendar's view tree for
 * CheckedTextViews and calling each one's getDate reflectively. A dot is a DotSpan in that day's
 * text. shown, waitFor, openDrawerItem and texts are the package-level helpers from Screens.
 */
package com.dratelin.calendar

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.calendar.add.AddEventFragment
import com.dratelin.calendar.student.AcademicCalenderStudentFragment
import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.dratelin.utils.databinding.FragmentDateBottomSheetBinding
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class AcademicCalendarTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aStudentSeesDotsOnTheDaysWithEventsAndFiltersByADay() {
        val calendar: AcademicCalenderStudentFragment =
            app.openDrawerItem(app.signIn("student", "student123") as MainActivity, R.id.item_menu_activity_main_navigation_view_calendar)
        // events becomes non-null once the view model has loaded the month's events.
        app.waitUntil("this month's events") { calendar.calenderViewModel.events != null }
        // The month of the seed events (months count from 0 in material-calendarview 1.4.3).
        calendar.calendarView().setCurrentDate(CalendarDay.from(2025, 8, 1))
        app.waitUntil("September's dots") { calendar.day(2025, 8, 17).hasDot() }
        // The 7th, 17th and 24th carry dots; the 18th does not, although the Science fair's date
        // range ends on it.
        assertEquals(listOf(true, true, true, false), listOf(7, 17, 24, 18).map { calendar.day(2025, 8, it).hasDot() })

        // The first tap on the 17th narrows the list to that day's event, whose texts are its
        // title, date range, section and description.
        calendar.day(2025, 8, 17).performClick()
        app.waitUntil("the 17th's events") { "Science fair" in calendar.events() }
        assertEquals(listOf("Science fair", "2025-09-17 - 2025-09-18", "Science 5A", "Grade 5 A shows its plant experiments."), calendar.events())

        // Tapping the same day again brings back the month's list; filtering by TITLES keeps only
        // the titles, in list order.
        calendar.day(2025, 8, 17).performClick()
        app.waitUntil("the month's events") { "Parents' meeting" in calendar.events() }
        assertEquals(listOf("First day of school", "Science fair", "Parents' meeting"), calendar.events().filter { it in TITLES })
    }

    @Test
    fun aTeacherAddsAnEventAndSeesItsDot() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        val add = openAddEvent(main)
        add.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_event_title).setText("Sports day")
        add.requireView().findViewById<View>(R.id.text_view_fragment_add_event_start_date).performClick()
        // The date sheet's select image confirms its date, which the form then shows as today's
        // ISO date.
        val sheet = app.waitFor("the date sheet") { shown<DateBottomSheetFragment>(main) }
        (sheet.viewDataBinding as FragmentDateBottomSheetBinding).fragmentSelectDateImgViewSelect.performClick()
        val today = LocalDate.now()
        app.waitUntil("the start date") { add.texts().contains(today.toString()) }
        add.requireView().findViewById<View>(R.id.button_fragment_add_event_save).performClick()

        val calendar = app.waitFor("the calendar again") { shown<AcademicCalenderTeacherFragment>(main) }
        // CalendarDay months count from 0, so LocalDate's monthValue is lowered by one: September,
        // 9, becomes 8.
        app.waitUntil("the new event's dot") { calendar.day(today.year, today.monthValue - 1, today.dayOfMonth).hasDot() }
        assertTrue("Sports day" in calendar.events())
        val event = app.server.store().first("calendar_events", "title", "Sports day")
        assertEquals(listOf("3", today.toString()), listOf(event.get("created_by").asString, event.get("start_date").asString))
    }

    @Test
    fun addingAnEventWithoutATitleShowsTheMessage() {
        val add = openAddEvent(app.signIn("teacher", "teacher123") as MainActivity)
        add.requireView().findViewById<View>(R.id.button_fragment_add_event_save).performClick()

        val title = add.requireView().findViewById<TextInputLayout>(R.id.text_input_layout_fragment_add_event_title)
        assertEquals("Write the event's title", title.error)
        // Nothing was added to the four events already in the store.
        assertEquals(4, app.server.store().all("calendar_events").size)
        // The form is not being removed, so it stays open.
        assertFalse(add.isRemoving)
    }

    private fun openAddEvent(main: MainActivity): AddEventFragment {
        val calendar: AcademicCalenderTeacherFragment = app.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_calendar)
        calendar.requireView().findViewById<View>(R.id.floating_action_button_fragment_calender_add).performClick()
        return app.waitFor("the new event") { shown<AddEventFragment>(main) }
    }

    private fun AcademicCalendarFragment.calendarView(): MaterialCalendarView =
        requireView().findViewById(R.id.calendar_view_academic_calendar)

    /**
     * All texts of the laid-out event rows, flattened, so one event contributes several strings.
     */
    private fun AcademicCalendarFragment.events(): List<String> =
        requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_academic_calendar).texts()

    /** The view of a day (month from 0) on the calendar's pages. */
    private fun AcademicCalendarFragment.day(year: Int, month: Int, day: Int): CheckedTextView =
        calendarView().days().first { it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) == CalendarDay.from(year, month, day) }

    /**
     * Collects every CheckedTextView under this view, depth-first; the calendar's day cells are
     * among them.
     */
    private fun View.days(): List<CheckedTextView> = when (this) {
        is CheckedTextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).days() }
        else -> emptyList()
    }

    /**
     * True when the day's text is a Spanned holding at least one DotSpan; plain text gives false.
     */
    private fun CheckedTextView.hasDot(): Boolean = (text as? Spanned)?.getSpans(0, text.length, DotSpan::class.java)?.isNotEmpty() == true

    private fun AddEventFragment.texts(): List<String> = requireView().texts()

    companion object {
        // Seeded event titles, used to drop each row's other texts when checking the order.
        private val TITLES = setOf("First day of school", "Science fair", "Reading day", "Parents' meeting")
    }
}
