/*
 * Drives the Support screens of a signed-in student through MainActivity under Robolectric, and
 * checks both the shown rows and what the test server stored. Each test starts with openSupport,
 * which sets the main field that screen and tickets read, so those helpers only work after it has
 * run. screen reads the nav host's primary navigation fragment to tell which screen is shown, and
 * tickets reads the subject text of each laid-out row. The tests add a ticket and find it by
 * search, tap a row twice quickly, pick a quick filter, and submit a blank subject.
 */
package com.dratelin.support

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.dratelin.support.add.AddSupportTicketFragment
import com.dratelin.support.details.SupportDetailsFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var main: MainActivity

    /**
     * The cast to NavHostFragment is unchecked, so it throws if the activity's nav host container
     * holds another kind of fragment; the result is null while no destination is primary.
     */
    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun tickets(): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_support) ?: return emptyList()
        // Reads only the rows the RecyclerView has laid out as children, not the adapter's full
        // data, so rows outside the laid-out area are not returned. Rows without a title view are
        // dropped by mapNotNull. It returns an empty list before the Support list is inflated, so
        // it can be polled before the screen opens.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_view_row_support_title)?.text?.toString() }
    }

    /** Signs in as the student and opens Support from the drawer, once the tickets are shown. */
    private fun openSupport() {
        main = app.signIn("student", "student123") as MainActivity
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_support, 0)
        // Waits for both the fragment and at least one row, because the rows can arrive after the
        // screen is shown.
        app.waitUntil("the tickets") { screen() is SupportFragment && tickets().isNotEmpty() }
    }

    /**
     * Fills and submits the form but does not wait for any result; each caller waits for the
     * outcome it expects, such as a longer list or a validation error.
     */
    private fun openAddTicket(subject: String, message: String) {
        main.findViewById<View>(R.id.floating_action_button_fragment_add_support).performClick()
        app.waitUntil("the new ticket form") { screen() is AddSupportTicketFragment }
        main.findViewById<EditText>(R.id.edit_text_fragment_add_support_ticket_subject).setText(subject)
        main.findViewById<EditText>(R.id.edit_text_fragment_add_support_ticket_message).setText(message)
        main.findViewById<View>(R.id.button_fragment_add_support_ticket_submit).performClick()
    }

    @Test
    fun aStudentAddsATicketAndFindsItBySearch() {
        openSupport()
        // The student starts with these two tickets, in this order on screen.
        assertEquals(listOf("Printer at the library", "Password change"), tickets())

        openAddTicket("Locker key", "I lost the key of my locker.")
        // Three rows means the two earlier tickets plus the new one, which the next assertion
        // expects at the top.
        app.waitUntil("the list with the new ticket") { screen() is SupportFragment && tickets().size == 3 }
        assertEquals("Locker key", tickets().first())
        // The last stored ticket is taken as the new one; it must carry user_id "1" and the typed
        // message.
        val stored = app.server.store().all("support_tickets").last()
        assertEquals("1", stored.get("user_id").asString)
        assertEquals("I lost the key of my locker.", stored.get("message").asString)

        (main.toolbar!!.menu.findItem(R.id.item_menu_fragment_support_search).actionView as SearchView).setQuery("locker", false)
        // Setting the query without submitting it (false) is enough to filter the list; only the
        // matching ticket should remain.
        app.waitUntil("the search") { tickets() == listOf("Locker key") }
    }

    @Test
    fun aTicketTappedTwiceQuicklyOpensItsDetailsWithoutACrash() {
        openSupport()
        // Uncaught exceptions on this thread are collected instead of ending the test, so a crash
        // caused by the second tap is caught by the assertion below.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val row = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_support).getChildAt(0)
            // The two clicks come one after the other with no looper idling between them, as a
            // fast double tap would send them.
            row.performClick()
            row.performClick()
            app.waitUntil("the ticket's details") { screen() is SupportDetailsFragment }
            // Runs two seconds of queued main-looper work so that a delayed crash from the second
            // navigation would surface before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        } finally {
            // Restores the previous handler even if the wait fails, so exceptions after this test
            // are handled as before.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(true, screen() is SupportDetailsFragment)
    }

    @Test
    fun theQuickFilterShowsTheClosedTickets() {
        openSupport()
        val filters = main.findViewById<RecyclerView>(R.id.filter_view_fragment_support)
        // The third filter, taken by position, is expected to leave only the closed ticket
        // "Password change".
        filters.getChildAt(2).performClick()
        app.waitUntil("the closed tickets") { tickets() == listOf("Password change") }
    }

    @Test
    fun aTicketWithoutSubjectIsNotSent() {
        openSupport()
        // A subject of only spaces must count as missing, so the form is expected to trim it
        // before it validates.
        openAddTicket("  ", "The heating is off.")

        val subject = main.findViewById<TextInputLayout>(R.id.text_input_layout_fragment_add_support_ticket_subject)
        assertEquals(main.getString(R.string.validation_fragment_add_support_ticket_subject), subject.error)
        // The stored count stays at 3, so nothing was sent, and the form stays on screen.
        assertEquals(3, app.server.store().all("support_tickets").size)
        assertEquals(true, screen() is AddSupportTicketFragment)
    }
}
