/*
 * Walks an admin through adding a class visit. The admin opens the visits list from the drawer,
 * picks a lecture, a date and a time from bottom sheets, types notes and saves. The test then
 * checks the row shown back in the list and the record in the server store. Fragments and rows are
 * found with helpers from the calendar test package: openDrawerItem, shown, waitFor, row and
 * texts.
 */
package com.dratelin.classvisits

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.calendar.openDrawerItem
import com.dratelin.calendar.row
import com.dratelin.calendar.shown
import com.dratelin.calendar.texts
import com.dratelin.calendar.waitFor
import com.dratelin.classvisits.add.AddClassVisitFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.dratelin.utils.databinding.FragmentDateBottomSheetBinding
import com.dratelin.utils.databinding.FragmentTimeBottomSheetBinding
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ClassVisitsTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun anAdminAddsAClassVisitThatTheBackendStores() {
        val main = app.signIn("admin", "admin123") as MainActivity
        // The declared type of visits fixes openDrawerItem's type argument.
        val visits: ClassVisitsFragment = app.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_class_visits)
        app.waitUntil("the visits") { "Huda Nasser visited Omar Khalil" in visits.list().texts() }
        visits.requireView().findViewById<View>(R.id.floating_action_button_fragment_class_visits_add).performClick()
        val add = app.waitFor("the new visit") { shown<AddClassVisitFragment>(main) }

        add.requireView().findViewById<View>(R.id.text_view_fragment_add_class_visit_lecture).performClick()
        // The lecture picker is a generic list sheet, and its rows are matched by their full text.
        val lectures = app.waitFor("the lectures") { shown<ListBottomSheetFragment>(main) }
            .requireView().findViewById<RecyclerView>(com.dratelin.utils.R.id.fragment_list_bottom_recycler_view)
        app.waitUntil("the lecture rows") { "English 6B - Salma Odeh" in lectures.texts() }
        lectures.row("English 6B - Salma Odeh").performClick()
        add.requireView().findViewById<View>(R.id.text_view_fragment_add_class_visit_date).performClick()
        (app.waitFor("the date sheet") { shown<DateBottomSheetFragment>(main) }.viewDataBinding as FragmentDateBottomSheetBinding)
            .fragmentSelectDateImgViewSelect.performClick()
        add.requireView().findViewById<View>(R.id.text_view_fragment_add_class_visit_time).performClick()
        (app.waitFor("the time sheet") { shown<TimeBottomSheetFragment>(main) }.viewDataBinding as FragmentTimeBottomSheetBinding)
            .fragmentSelectTimeImgViewSelect.performClick()
        val time = add.requireView().findViewById<TextView>(R.id.text_view_fragment_add_class_visit_time)
        // The time is likewise whatever the picker holds when the sheet opens. The test only waits
        // for the field to fill.
        app.waitUntil("the time") { time.text.isNotEmpty() }
        add.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_class_visit_notes).setText("Lively reading circle.")
        add.requireView().findViewById<View>(R.id.button_fragment_add_class_visit_save).performClick()

        val back = app.waitFor("the visits again") { shown<ClassVisitsFragment>(main) }
        app.waitUntil("the new visit") { "Lively reading circle." in back.list().texts() }
        val visit = app.server.store().first("class_visits", "notes", "Lively reading circle.")
        // The stored visit's visitor is id 4 and its lecture is 13, the one picked as English 6B -
        // Salma Odeh.
        assertEquals(listOf("4", "13", LocalDate.now().toString()),
            listOf("visitor_id", "lecture_id", "date").map { visit.get(it).asString })
        // The time depends on the clock, so only its HH:mm shape is checked.
        assertTrue(visit.get("time").asString.matches(Regex("\\d{2}:\\d{2}")))
    }

    private fun ClassVisitsFragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view_fragment_class_visits)
}
