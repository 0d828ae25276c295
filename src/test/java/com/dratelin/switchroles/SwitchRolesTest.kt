/*
 * Checks the role switch for a user who holds both the teacher and the student role. The toolbar
 * action opens a list of the two roles, and picking the other role is expected to restart the app
 * through SplashActivity with new session data. openRoles waits for the SwitchRolesFragment list
 * to show exactly two rows, and row finds a row by its shown title. menuIds lists the drawer
 * items, so the tests can tell a student's menu from a teacher's. The second test edits the
 * server's role table so that a switch is refused.
 */
package com.dratelin.switchroles

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.data.models.user.UserRole
import com.dratelin.main.MainActivity
import com.dratelin.splash.SplashActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SwitchRolesTest {

    @get:Rule
    val app = AppStartRule()

    /** Opens the roles from the toolbar and waits for their rows. */
    private fun MainActivity.openRoles(): RecyclerView {
        shadowOf(this).clickMenuItem(R.id.item_menu_activity_main_actions_switch_role)
        lateinit var list: RecyclerView
        app.waitUntil("the roles") {
            val screen = (supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main)
                as NavHostFragment).childFragmentManager.primaryNavigationFragment as? SwitchRolesFragment
            // Keeps the list only once it has both rows; comparing the result with null turns the
            // assignment into the true or false the wait needs.
            screen?.view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_roles)
                ?.takeIf { it.childCount == 2 }?.let { list = it } != null
        }
        return list
    }

    /**
     * first throws NoSuchElementException if no laid-out row shows this title.
     */
    private fun RecyclerView.row(title: String): View = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.text_view_row_switch_roles_title).text == title }

    private fun MainActivity.menuIds(): List<Int> {
        val menu = findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
        // Collects the drawer's top-level item ids in menu order.
        return (0 until menu.size()).map { menu.getItem(it).itemId }
    }

    @Test
    fun aTeacherWhoIsAlsoAStudentSwitchesRoleAndGetsTheStudentsMenu() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        // Kept so the test can show that the switch issues a new access token.
        val teacherToken = app.prefs.accessToken
        val list = main.openRoles()
        // The check mark is shown on the current role and hidden on the other, though INVISIBLE
        // still keeps its space.
        assertEquals(View.VISIBLE, list.row("Teacher").findViewById<View>(R.id.image_view_row_switch_roles_selected).visibility)
        assertEquals(View.INVISIBLE, list.row("Student").findViewById<View>(R.id.image_view_row_switch_roles_selected).visibility)

        list.row("Student").performClick()

        // The activity started after the tap must be SplashActivity.
        val splash = app.next(main)
        assertTrue(splash is SplashActivity)
        assertEquals(UserRole.STUDENT, app.prefs.userRole)
        // The previous role is stored alongside the new one.
        assertEquals(UserRole.TEACHER, app.prefs.previousUserRole)
        assertNotEquals(teacherToken, app.prefs.accessToken)
        // The server's session for the new token must carry the student role.
        assertEquals("student", app.server.store().first("sessions", "token", app.prefs.accessToken).get("role_id").asString)
        val student = app.next(splash) as MainActivity
        assertTrue(R.id.item_menu_activity_main_navigation_view_report_cards in student.menuIds())

        student.openRoles().row("Teacher").performClick()
        // Switching back also goes through two started activities, splash and then main.
        val teacher = app.next(app.next(student)) as MainActivity
        assertEquals(UserRole.TEACHER, app.prefs.userRole)
        // The report-cards item appears only in the student's drawer.
        assertFalse(R.id.item_menu_activity_main_navigation_view_report_cards in teacher.menuIds())
    }

    @Test
    fun theCurrentRoleDoesNothingAndARefusedSwitchShowsTheServersMessage() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        val list = main.openRoles()
        // Tapping the current role must start nothing and change nothing.
        list.row("Teacher").performClick()
        // Leaves user 1 with only the teacher role, so the next switch is refused.
        app.server.store().update("user_roles", 1, JsonObject().apply { add("roles", JsonArray().apply { add("teacher") }) })

        list.row("Student").performClick()

        app.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This role is not yours.", ShadowToast.getTextOfLatestToast())
        // No activity was started and the stored role is unchanged, so the app stayed as it was.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertEquals(UserRole.TEACHER, app.prefs.userRole)
    }
}
