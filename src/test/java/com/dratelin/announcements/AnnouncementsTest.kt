/*
 * Drives the announcements area through MainActivity under Robolectric: the rule signs in, and the
 * test reaches the list through the drawer's menu item, as a user would. Each check reads state
 * back from views. titles() collects row titles from the rows the RecyclerView has attached, and
 * screen() reports the fragment the nav host treats as primary. The first test goes from the list
 * to one announcement's details. The second test swaps the stored access token so the list load
 * fails, then restores the token and retries.
 */
package com.dratelin.announcements

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var main: MainActivity

    /**
     * The result is nullable because the nav host's child manager has no primary fragment until a
     * destination is shown. The cast to NavHostFragment throws if the container holds any other
     * fragment.
     */
    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun titles(): List<String> {
        // Returning an empty list instead of failing lets this be polled inside waitUntil before
        // the list is inflated.
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_announcements) ?: return emptyList()
        // Only attached child views are read, so rows that are not laid out yet are missing from
        // the result, and rows without a title view are dropped by mapNotNull.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_view_row_announcements_title)?.text?.toString() }
    }

    private fun openAnnouncements() {
        // performIdentifierAction runs the item as if it were chosen from the drawer; 0 passes no
        // flags.
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_announcements, 0)
    }

    @Test
    fun aStudentReadsAnAnnouncement() {
        main = app.signIn("student", "student123") as MainActivity
        openAnnouncements()
        // Comparing whole lists also checks order, which fixes "Sports day" as child 0 for the
        // click below.
        app.waitUntil("the announcements") { titles() == listOf("Sports day", "Winter break") }

        val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_announcements)
        list.getChildAt(0).performClick()
        app.waitUntil("the announcement") { screen() is AnnouncementDetailsFragment }
        assertEquals("Sports day", main.findViewById<TextView>(R.id.text_view_fragment_announcement_details_title).text.toString())
        assertEquals(
            "Sports day is on Thursday. Wear your sports uniform.",
            main.findViewById<TextView>(R.id.text_view_fragment_announcement_details_body).text.toString()
        )
        assertEquals("Huda Nasser", main.findViewById<TextView>(R.id.text_view_fragment_announcement_details_sender).text.toString())
    }

    @Test
    fun aFailedListShowsTheErrorAndRetryLoadsIt() {
        main = app.signIn("student", "student123") as MainActivity
        val token = app.prefs.accessToken
        // Replacing the token with "expired" makes the list request fail, and the test expects the
        // server error string in the shared error view.
        app.prefs.accessToken = "expired"
        openAnnouncements()
        app.waitUntil("the error") { main.findViewById<View>(R.id.error_view_fragment_announcements)?.isShown == true }
        val error = main.findViewById<View>(R.id.error_view_fragment_announcements)
        assertEquals(
            main.getString(com.dratelin.data.R.string.error_server),
            error.findViewById<TextView>(com.dratelin.core.R.id.text_view_error_message).text.toString()
        )

        // The saved token is restored before retrying, so the second request succeeds and the same
        // error view must hide once two rows appear.
        app.prefs.accessToken = token
        error.findViewById<View>(com.dratelin.core.R.id.button_error_retry).performClick()
        app.waitUntil("the announcements") { titles().size == 2 }
        assertEquals(false, error.isShown)
    }
}
