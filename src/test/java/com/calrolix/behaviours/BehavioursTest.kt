/*
 * Drives the behaviours screens through MainActivity under Robolectric. A teacher adds, opens,
 * edits and deletes a behaviour; a student sees a read-only, filterable list; and a teacher's
 * longer list is paged and searched. AppStartRule supplies sign-in, a stub server whose Store the
 * tests seed and read back, and waitUntil, which takes a label and a condition on the views or the
 * store. Helpers find the screen the main nav host shows, scroll the behaviours list to a row once
 * its adapter reports the expected count, and reach field errors, dialogs and popup menus through
 * Robolectric shadows.
 */
package com.calrolix.behaviours

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.add.AddBehaviourFragment
import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragment
import com.calrolix.behaviours.student.BehavioursStudentFragment
import com.calrolix.behaviours.teacher.BehavioursTeacherFragment
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Store

@RunWith(RobolectricTestRunner::class)
class BehavioursTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * The getter goes through app.server on each read, so it uses whichever server the rule set up
     * for the running test.
     */
    private val store: Store
        get() = app.server.store()

    /**
     * The primary navigation fragment of the nav host's child manager is the screen currently
     * shown. It is null before any destination is shown.
     */
    private fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        // The condition needs both the type and a created view. The helpers call requireView,
        // which would throw on a fragment of the right type whose view does not exist yet.
        app.waitUntil("${T::class.simpleName}") { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    /** Signs in and opens the behaviours from the drawer. */
    private fun openBehaviours(user: String, password: String): MainActivity {
        // The cast fails the test if sign-in lands on another activity.
        val main = app.signIn(user, password) as MainActivity
        main.goToFragment(R.id.item_menu_activity_main_navigation_view_behaviours, Bundle())
        return main
    }

    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view_fragment_behaviours)

    /** Scrolls towards [position] until the list holds [count] behaviours, and returns the row there. */
    private fun RecyclerView.row(position: Int, count: Int): View {
        // The block scrolls each time it runs, clamped to the last existing item. For example,
        // position 24 with 20 loaded items scrolls to 19, bringing the list's end into view so the
        // next page can load. It counts BehavioursAdapter.itemsCount, and only a
        // BaseBindingViewHolder at the position counts as a row.
        app.waitUntil("$count rows") {
            scrollToPosition(minOf(position, adapter!!.itemCount - 1))
            (adapter as BehavioursAdapter<*>).itemsCount == count &&
                findViewHolderForAdapterPosition(position) is BaseBindingViewHolder
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /**
     * The field's TextInputLayout sits two parents above it. The result is null when no error is
     * shown, which is how the test proves the student error was cleared.
     */
    private fun Fragment.error(id: Int) =
        (requireView().findViewById<View>(id).parent.parent as TextInputLayout).error?.toString()

    /** Taps the item at [position] of the menu that the last tap opened. */
    private fun chooseFromMenu(position: Int) {
        // This reads the application's latest popup window, so it must run right after the tap
        // that opened the menu.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, position, 0)
    }

    @Test
    fun aTeacherAddsABehaviourOpensItEditsItAndDeletesIt() {
        val main = openBehaviours("teacher", "teacher123")
        var behaviours = main.waitFor<BehavioursTeacherFragment>()
        // Three behaviours are seeded for this teacher; the first row's title is checked before
        // adding.
        assertEquals("Great science project", behaviours.list().row(0, 3).text(R.id.text_view_row_behaviours_title))
        behaviours.click(R.id.floating_action_button_fragment_behavior_add)

        val add = main.waitFor<AddBehaviourFragment>()
        // Saving the empty form must show both field errors and stay on the form.
        add.click(R.id.button_fragment_add_behaviour_save)
        assertEquals("Choose the student", add.error(R.id.edit_text_fragment_add_behaviour_student))
        assertEquals("Enter the behaviour's title", add.error(R.id.edit_text_fragment_add_behaviour_title))
        add.click(R.id.edit_text_fragment_add_behaviour_student)
        val students = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The student dialog's list fills in later, so the pick of index 1 waits until both
        // students are present.
        app.waitUntil("the students") { students.adapter.count == 2 }
        students.performItemClick(null, 1, 1)
        assertNull(add.error(R.id.edit_text_fragment_add_behaviour_student))
        add.type(R.id.edit_text_fragment_add_behaviour_title, "Talked during the test")
        add.type(R.id.edit_text_fragment_add_behaviour_description, "Was asked twice to stop.")
        add.requireView().findViewById<RadioButton>(R.id.radio_button_fragment_add_behaviour_negative).performClick()
        add.click(R.id.button_fragment_add_behaviour_save)

        // The type for waitFor is inferred from the variable, which is declared as
        // BehavioursTeacherFragment.
        behaviours = main.waitFor()
        val list = behaviours.list()
        // The new behaviour must come first, at position 0, and the list grows from 3 to 4.
        list.row(0, 4).apply {
            assertEquals("Talked during the test", text(R.id.text_view_row_behaviours_title))
            assertEquals("Negative", text(R.id.text_view_row_behaviours_type))
            assertEquals("Lina Haddad", text(R.id.text_view_row_behaviours_student))
        }.performClick()
        val details = main.waitFor<BehaviourDetailsFragment>().requireView()
        assertEquals("Was asked twice to stop.", details.text(R.id.text_view_fragment_behaviour_details_description))
        assertEquals("Student: Lina Haddad", details.text(R.id.text_view_fragment_behaviour_details_student))
        // The details screen of a teacher's own behaviour hides the teacher line and shows the
        // student.
        assertEquals(View.GONE, details.findViewById<View>(R.id.text_view_fragment_behaviour_details_teacher).visibility)
        main.onBackPressedDispatcher.onBackPressed()

        behaviours = main.waitFor()
        behaviours.list().row(0, 4).findViewById<View>(R.id.image_view_row_behavior_more).performClick()
        // Item 0 of the row menu opens the same form for editing, filled with the saved student.
        chooseFromMenu(0)
        val edit = main.waitFor<AddBehaviourFragment>()
        assertEquals("Lina Haddad", edit.requireView().text(R.id.edit_text_fragment_add_behaviour_student))
        edit.type(R.id.edit_text_fragment_add_behaviour_title, "Talked twice during the test")
        edit.click(R.id.button_fragment_add_behaviour_save)

        behaviours = main.waitFor()
        val edited = behaviours.list()
        // The row can still show the old title until the list reloads, so the new title is waited
        // for rather than read once.
        app.waitUntil("the new title") {
            edited.row(0, 4).text(R.id.text_view_row_behaviours_title) == "Talked twice during the test"
        }
        val added = store.first("behaviours", "title", "Talked twice during the test")
        // Student, teacher, type and description are unchanged from creation, so the edit changed
        // only the title.
        assertEquals(listOf("2", "3", "negative", "Was asked twice to stop."),
            listOf("student_id", "teacher_id", "type", "description").map { Store.text(added.get(it)) })
        edited.row(0, 4).findViewById<View>(R.id.image_view_row_behavior_more).performClick()
        // Item 1 of the row menu asks for confirmation; the positive button deletes.
        chooseFromMenu(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The store must drop the record first, and then the list must return to 3 rows with the
        // seeded first row.
        app.waitUntil("the behaviour deleted") { store.get("behaviours", added.get("id")) == null }
        app.waitUntil("the list without it") {
            edited.row(0, 3).text(R.id.text_view_row_behaviours_title) == "Great science project"
        }
    }

    @Test
    fun aStudentSeesTheirOwnBehavioursFiltersThemAndOpensOne() {
        val main = openBehaviours("student", "student123")
        val behaviours = main.waitFor<BehavioursStudentFragment>()
        val list = behaviours.list()
        // A student's rows hide the more-options area and the add button is hidden. Filter entry 2
        // narrows the two rows to one.
        assertEquals(View.GONE, list.row(1, 2).findViewById<View>(R.id.relative_layout_row_behaviors_more).visibility)
        assertEquals(View.GONE, behaviours.requireView().findViewById<View>(R.id.floating_action_button_fragment_behavior_add).visibility)
        val filter = behaviours.requireView().findViewById<RecyclerView>(R.id.filter_view_fragment_behaviours)
        filter.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        list.row(0, 1).apply { assertEquals("Late to class", text(R.id.text_view_row_behaviours_title)) }.performClick()
        // For a student the details show the teacher and hide the student, the reverse of the
        // teacher's view.
        val details = main.waitFor<BehaviourDetailsFragment>().requireView()
        assertEquals("Negative", details.text(R.id.text_view_fragment_behaviour_details_type))
        assertEquals("Teacher: Omar Khalil", details.text(R.id.text_view_fragment_behaviour_details_teacher))
        assertEquals(View.GONE, details.findViewById<View>(R.id.text_view_fragment_behaviour_details_student).visibility)
    }

    @Test
    fun theTeachersBehavioursComeAPageAtATimeAndTheSearchFindsThem() {
        // The 22 behaviours are added before sign-in so the first load sees them. Together with
        // the 3 seeded ones that makes 25, so row(24, 25) keeps scrolling until more than one page
        // has loaded.
        repeat(22) {
            store.add("behaviours", JsonObject().apply {
                addProperty("teacher_id", 3)
                addProperty("student_id", 1)
                addProperty("title", "Homework on time $it")
                addProperty("type", "positive")
                addProperty("date", "2024-02-%02d".format(it + 1))
            })
        }
        val main = openBehaviours("teacher", "teacher123")
        val list = main.waitFor<BehavioursTeacherFragment>().list()
        // The first added behaviour ends up in the last row.
        assertEquals("Homework on time 0", list.row(24, 25).text(R.id.text_view_row_behaviours_title))

        (main.toolbar!!.menu.findItem(R.id.item_menu_fragment_behaviours_search).actionView as SearchView)
            .setQuery("on time 2", true)
        // The query is submitted. Among the added titles, "on time 2" matches 2, 20 and 21, giving
        // 3 rows with 21 first.
        assertEquals("Homework on time 21", list.row(0, 3).text(R.id.text_view_row_behaviours_title))
    }
}
