/*
 * Checks the admin's home dashboard and two of its child cards, which are found among the home
 * fragment's child fragments by type. The first test waits for every dashboard text and the active
 * sections. It then switches the active-users role filter and checks that the list changes for
 * each role. The second starts sessions in the stub store before signing in, so the online-now
 * card counts them. It then taps share and checks for a chooser wrapping a send intent for a PNG
 * written to the app's downloads folder.
 */
package com.dratelin.home

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.home.admin.AdminHomeFragment
import com.dratelin.home.admin.onlinenow.AdminHomeSchoolOnlineNowFragment
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdminHomeTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * Signs in as admin and waits for the role's home through the shared home helper. The cast
     * fails for any other home type.
     */
    private fun adminHome() = app.home(app.signIn("admin", "admin123") as MainActivity) as AdminHomeFragment

    /**
     * single fails unless exactly one child fragment of type T exists.
     */
    private inline fun <reified T> AdminHomeFragment.card(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun anAdminSeesTheDashboardAndPicksTheRoleOfTheActiveUsers() {
        val home = adminHome()
        val sections = home.view<RecyclerView>(R.id.recycler_view_fragment_admin_home_active_sections)
        // Every text is polled until non-empty, since each may be filled by a separate load.
        app.waitUntil("the dashboard") {
            sections.childCount == 2 && home.text(R.id.text_view_fragment_admin_home_sms_usage).isNotEmpty()
                && home.text(R.id.text_view_fragment_admin_home_absences).isNotEmpty()
                && home.text(R.id.text_view_fragment_admin_home_user_name).isNotEmpty()
                && home.text(R.id.text_view_fragment_admin_home_schools).isNotEmpty()
        }
        assertEquals("Huda", home.text(R.id.text_view_fragment_admin_home_user_name))
        assertEquals("Dratelin Model School, Dratelin Global Academy", home.text(R.id.text_view_fragment_admin_home_schools))
        assertEquals("Absences recorded: 3", home.text(R.id.text_view_fragment_admin_home_absences))
        assertEquals("Text messages sent: 120 of 500", home.text(R.id.text_view_fragment_admin_home_sms_usage))
        assertEquals("Grade 5 A", sections.text(0, R.id.text_view_row_school_active_section_name))

        val activeUsers = home.card<AdminHomeSchoolActiveUsersFragment>()
        val roles = activeUsers.view<QuickFilterView>(R.id.filter_view_admin_home_school_active_users)
        val users = activeUsers.view<RecyclerView>(R.id.recycler_view_admin_home_school_active_users)
        // Three role chips are shown, with index 1 tapped for teachers and 0 for students.
        app.waitUntil("the roles") { roles.childCount == 3 }
        roles.getChildAt(1).performClick()
        app.waitUntil("the teachers") { users.childCount == 2 }
        assertEquals("Omar Khalil", users.text(0, R.id.text_view_row_school_active_user_name))
        assertEquals("150", users.text(0, R.id.text_view_row_school_active_user_score))
        assertEquals("Salma Odeh", users.text(1, R.id.text_view_row_school_active_user_name))

        roles.getChildAt(0).performClick()
        // Polling the first name shows the list has swapped back to students.
        app.waitUntil("the students") { users.text(0, R.id.text_view_row_school_active_user_name) == "Lina Haddad" }
        assertEquals("Sami Haddad", users.text(1, R.id.text_view_row_school_active_user_name))
    }

    @Test
    fun anAdminSharesAPictureOfTheUsersOnlineNow() {
        val store = app.server.store()
        val student = store.get("users", 1)
        student.addProperty("school_id", 2)
        // Sessions are started before signing in, so the card's first load includes them.
        store.startSession(student)
        store.startSession(store.get("users", 2))
        val onlineNow = adminHome().card<AdminHomeSchoolOnlineNowFragment>()
        // the schools listed under the admin's schools are asked for, each school first among its
        // own: the student of sub-school 2 counts beside the student and the admin of school 1
        app.waitUntil("the users online") { onlineNow.text(R.id.text_view_admin_home_online_now_total) == "3" }
        assertEquals("Students 2 · Teachers 0 · Guardians 0 · Admins 1", onlineNow.text(R.id.text_view_admin_home_online_now_roles))

        onlineNow.view<View>(R.id.button_admin_home_online_now_share).performClick()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // The share runs asynchronously, so the test waits for a started activity.
        app.waitUntil("the share") { application.peekNextStartedActivity() != null }

        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(
            Uri.parse("content://com.app.dratelin.taleemnawe.storage/downloads/online_now.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        )
        // A non-zero length shows the picture was written to the app's external downloads folder.
        val picture = File(onlineNow.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "online_now.png")
        assertTrue(picture.length() > 0)
    }
}
