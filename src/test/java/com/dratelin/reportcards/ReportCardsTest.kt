/*
 * Drives the report cards screens against the backend that AppStartRule starts for each test. A
 * student signs in, the drawer item opens ReportCardsFragment, and a row tap opens
 * ReportCardDetailsFragment, whose views the tests then read. openReportCard runs that whole path
 * and sets main, which the screen getter reads, so screen cannot be used before openReportCard has
 * run. The second test removes a backend record between the row check and the tap so the details
 * request fails, then restores the record and retries.
 */
package com.dratelin.reportcards

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.main.MainActivity
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportCardsTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * Assigned only in openReportCard; reading screen before that throws an uninitialized-property
     * error.
     */
    private lateinit var main: MainActivity

    /**
     * Re-read on every access because waitUntil polls it across navigations; it is the nav host's
     * primary child fragment, i.e. the current destination, or null while none is set.
     */
    private val screen: Fragment?
        get() = (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Expects the id to exist under view; a missing id fails the test with a null dereference.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Signs the student in, opens the report cards from the drawer and taps the card at [position]. */
    private fun openReportCard(position: Int, beforeTap: () -> Unit = {}): View {
        // signIn follows Splash, Login and the post-login screen through AppStartRule.next; the
        // cast assumes the student lands on Main and not on a child picker.
        main = app.signIn("student", "student123") as MainActivity
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_report_cards, 0)
        // Navigation is asynchronous, so the looper is pumped until the primary fragment is the
        // list and its view exists.
        app.waitUntil("the report cards") { (screen as? ReportCardsFragment)?.view != null }
        val list = screen!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_report_cards)
        // Waits for both rows and for the requested position to be laid out, since
        // findViewHolderForAdapterPosition returns null for rows not yet attached.
        app.waitUntil("2 rows") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(position) is BaseBindingViewHolder }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The position selects the expected title: 0 is "First semester" and 1 is "Final
        // 2022/2023"; any other position throws IndexOutOfBoundsException.
        assertEquals(listOf("First semester", "Final 2022/2023")[position], text(row, R.id.text_view_row_report_cards_title))
        // Runs after the row is shown but before the tap, so a test can change backend state that
        // only the details request will see.
        beforeTap()
        row.performClick()
        app.waitUntil("the report card's details") { (screen as? ReportCardDetailsFragment)?.view != null }
        return screen!!.requireView()
    }

    @Test
    fun aStudentOpensAFinalReportCardReadFromTheAddressOfItsType() {
        // The details fields fill in after the details view exists, so the test waits for a
        // non-empty student name before asserting.
        val details = openReportCard(1)
        app.waitUntil("the report") { text(details, R.id.text_view_fragment_report_card_details_student_name).isNotEmpty() }
        assertEquals("Sami Haddad", text(details, R.id.text_view_fragment_report_card_details_student_name))
        assertEquals("Grade 6 A", text(details, R.id.text_view_fragment_report_card_details_class_name))
        assertEquals("Average: 86", text(details, R.id.text_view_fragment_report_card_details_average))
        assertEquals("Result: Promoted", text(details, R.id.text_view_fragment_report_card_details_result))
    }

    @Test
    fun aFailedDetailsRequestShowsTheErrorAndRetryLoadsTheReport() {
        // store() gives access to the backend's records; the card with id 1 is kept so it can be
        // put back after it is deleted.
        val store = app.server.store()
        val card = store.get("report_cards", 1)
        // Deleting inside beforeTap leaves the list already showing the row, while the details
        // request then finds no record.
        val details = openReportCard(0) { store.delete("report_cards", 1) }
        val error = details.findViewById<View>(R.id.error_view_fragment_report_card_details)
        app.waitUntil("the error") { error.visibility == View.VISIBLE }
        assertEquals("Report card not found", text(error, R.id.text_view_error_message))
        // While the error shows, the content frame is hidden.
        assertEquals(View.GONE, details.findViewById<View>(R.id.frame_layout_fragment_report_card_details_content).visibility)

        // Restoring the record before the retry lets the second request succeed; the retry button
        // lives inside the error view.
        store.add("report_cards", card)
        error.findViewById<View>(R.id.button_error_retry).performClick()
        // Only a successful load fills the semester text, so the test waits on it; after that, the
        // error and content visibility are expected to have swapped.
        app.waitUntil("the report") { text(details, R.id.text_view_fragment_report_card_details_semester) == "First semester 2023/2024" }
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.frame_layout_fragment_report_card_details_content).visibility)
    }
}
