/*
 * Covers the app's start: the version check at the splash, sign-in, the landing screen and menus
 * for each role, the guardian's child picker, logout, and a notification intent passed from the
 * splash to Main. Each test drives real screens through AppStartRule: next opens whatever activity
 * the previous one started, and waitUntil pumps the main looper while backend calls finish.
 * Assertions check views, prefs re-read from the default shared preferences, and the backend
 * store. Where a test needs a different server reply, it changes backend records before launching.
 */
package com.dratelin.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.data.models.user.UserRole
import com.dratelin.main.MainActivity
import com.dratelin.main.R
import com.dratelin.main.parentchild.ParentChildActivity
import com.dratelin.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * Ids of the drawer's top-level items in menu order; items inside submenus are not included.
     */
    private fun MainActivity.menuIds(): List<Int> {
        val menu = findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
        return (0 until menu.size()).map { menu.getItem(it).itemId }
    }

    @Test
    fun aStudentSignsInAndReachesMainWithTheStudentsMenus() {
        val main = app.signIn("student", "student123") as MainActivity
        val header = main.findViewById<TextView>(R.id.text_view_header_activity_main_navigation_view_notifications)
        // The header count and the school settings both arrive from the backend after Main opens,
        // so the test waits for a visible header and a non-null assessment flag.
        app.waitUntil("the header and the school settings") {
            header.visibility == View.VISIBLE && app.prefs.isAssessmentBlocked() != null
        }

        assertEquals(UserRole.STUDENT, app.prefs.userRole)
        assertEquals("1", app.prefs.userId)
        assertTrue(app.prefs.isLoggedIn())
        assertEquals("2 unseen notifications", header.text.toString())
        assertTrue(main.menuIds().containsAll(listOf(
            R.id.item_menu_activity_main_navigation_view_assessments,
            R.id.item_menu_activity_main_navigation_view_report_cards,
            R.id.item_menu_activity_main_navigation_view_logout
        )))
        val bottom = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_fragment_main)
        assertEquals(View.VISIBLE, bottom.visibility)
        assertEquals("0", app.prefs.isAssessmentBlocked())

        // Reflection finds these methods by their declared names on MainActivity's own class and
        // throws if they are renamed; the test only requires that both calls run without throwing.
        main.javaClass.getDeclaredMethod("openDrawerMenu").invoke(main)
        main.javaClass.getDeclaredMethod("goToFragment", Int::class.java, Bundle::class.java)
            .invoke(main, R.id.item_menu_activity_main_navigation_view_assignments, Bundle())
    }

    @Test
    fun aTeacherReachesMainWithTheTeachersMenu() {
        val main = app.signIn("teacher", "teacher123") as MainActivity

        assertEquals(UserRole.TEACHER, app.prefs.userRole)
        assertTrue(R.id.item_menu_activity_main_navigation_view_virtual_class_room in main.menuIds())
        assertFalse(R.id.item_menu_activity_main_navigation_view_report_cards in main.menuIds())
        // The test only requires a non-zero resource for the teacher's bottom navigation entry.
        assertTrue(main.navigationResource(UserRole.TEACHER.bottomNavigationViewNavigation) != 0)
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndStaysOnLogin() {
        // Stops at the login screen: launch, then open the screen the splash starts, without
        // signing in.
        val login = app.next(app.launch()) as LoginActivity
        app.submit(login, "student", "wrong")
        val error = login.findViewById<TextView>(com.dratelin.authentication.R.id.text_view_activity_login_error)
        app.waitUntil("the error") { error.visibility == View.VISIBLE }

        assertEquals("The user name or password is incorrect.", error.text.toString())
        // No screen starts after the failed sign-in, and prefs do not mark the user as signed in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertFalse(app.prefs.isLoggedIn())
    }

    @Test
    fun aUserWhoseRoleTheAppDoesNotKnowIsDenied() {
        val login = app.next(app.launch()) as LoginActivity
        // The visitor account exists on the backend, but its role makes the app show the
        // access-denied string.
        app.submit(login, "visitor", "visitor123")
        val error = login.findViewById<TextView>(com.dratelin.authentication.R.id.text_view_activity_login_error)
        app.waitUntil("the error") { error.visibility == View.VISIBLE }

        assertEquals(login.getString(com.dratelin.authentication.R.string.access_denied), error.text.toString())
        assertFalse(app.prefs.isLoggedIn())
    }

    @Test
    fun logoutEndsTheSessionClearsPrefsAndReturnsToLogin() {
        val main = app.signIn("student", "student123") as MainActivity
        // Kept before logout so the test can check afterwards that the backend no longer maps this
        // token to a user.
        val token = app.prefs.accessToken
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_logout, 0)

        // Logging out starts Login, and prefs lose the signed-in flag and the role.
        assertTrue(app.next(main) is LoginActivity)
        assertFalse(app.prefs.isLoggedIn())
        assertNull(app.prefs.userRole)
        assertNull(app.server.store().user(token))
    }

    @Test
    fun aForcedUpdateRecordShowsTheUpdateDialogAndGoesNoFurther() {
        // A newer, forced version is stored before launch so the splash's version check sees it.
        app.server.store().update("app_versions", 1, JsonObject().apply {
            addProperty("version", "6.1.0")
            addProperty("force", true)
        })
        app.launch()
        app.waitUntil("the update dialog") { ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog stays up and no next screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun aFailedVersionCheckStillGoesOnToSignIn() {
        // With the backend down the version check fails, yet the splash still starts Login.
        app.server.stop()
        assertTrue(app.next(app.launch()) is LoginActivity)
    }

    @Test
    fun aGuardianPicksAChildBeforeMain() {
        val picker = app.signIn("guardian", "guardian123") as ParentChildActivity
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_activity_parent_child)
        // Waits for two adapter items and two laid-out rows before tapping the second row.
        app.waitUntil("the children") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(1).performClick()

        // Tapping row 1 stores child id "2" and starts Main.
        assertEquals("2", app.prefs.childId)
        assertTrue(app.next(picker) is MainActivity)
    }

    @Test
    fun openedFromANotificationTheSplashHandsItToMainWhichMarksItSeen() {
        // The earlier sign-in leaves a stored session, so the relaunched splash is expected to
        // start Main directly.
        app.signIn("student", "student123")
        // The uuid is read before the relaunch and must be unchanged after it.
        val uuid = app.prefs.uuid
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("notificationDataEventExtra", "assignment")
            .putExtra("notificationDataUUIDExtra", "n-1")
        // The notification extras on the splash intent are expected to reach Main's intent.
        val main = app.next(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()) as MainActivity

        assertEquals("n-1", main.intent.getStringExtra("notificationDataUUIDExtra"))
        assertEquals(uuid, app.prefs.uuid)
        // Main marks the notification seen on the backend asynchronously, so the test polls the
        // store until it does.
        app.waitUntil("the notification marked seen") {
            app.server.store().first("notifications", "uuid", "n-1").get("seen").asBoolean
        }
    }
}
