/*
 * Checks what each role lands on after sign-in: shortcut rows, the user name, upcoming sessions
 * and the update prompt. The home helper reaches the role's home inside the nested nav host, and
 * the text helpers read row and view texts. Some tests change the stub store before or after the
 * home loads and then pull to refresh, so the home fetches again and shows the change. The session
 * tests tap a row, confirm the bottom sheet added to the home's nav host, and check the
 * ACTION_VIEW intent that follows.
 */
package com.dratelin.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.home.driver.DriverRolesHomeFragment
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.home.student.StudentHomeFragment
import com.dratelin.home.teacher.TeacherHomeFragment
import com.dratelin.main.MainActivity
import com.dratelin.main.parentchild.ParentChildActivity
import com.dratelin.start.AppStartRule
import com.dratelin.utils.databinding.FragmentMessageBottomSheetBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * A new rule instance is made for each test, and the app, server, store and prefs are reached
     * through it.
     */
    @get:Rule
    val app = AppStartRule()

    /**
     * The cast fails if the student's home is another fragment type.
     */
    private fun studentHome(): StudentHomeFragment = app.home(app.signIn("student", "student123") as MainActivity) as StudentHomeFragment

    /**
     * Waits until the adapter count and the attached children both equal count, so rows can be
     * read by child index.
     */
    private fun StudentHomeFragment.shortcuts(count: Int): RecyclerView =
        view<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts).also { list ->
            app.waitUntil("$count shortcuts") { list.adapter?.itemCount == count && list.childCount == count }
        }

    /** Pulls the home down, as the user does to reload it. */
    private fun StudentHomeFragment.refresh() {
        // SwipeRefreshLayout keeps its listener in a private field with no getter. It is read by
        // reflection and called with the spinner on, as a swipe would.
        val layout = view<SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_dashboard)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun aStudentLandsOnTheHomeWithTheSeededShortcuts() {
        val home = studentHome()
        // The seed student's home has eight shortcuts.
        val shortcuts = home.shortcuts(8)
        app.waitUntil("the user") { home.text(R.id.text_view_fragment_home_user_name).isNotEmpty() }

        assertEquals("Sami", home.text(R.id.text_view_fragment_home_user_name))
        assertEquals("4.5", home.text(R.id.text_view_fragment_home_user_rating))
        assertEquals("Exams", shortcuts.text(0, R.id.text_view_row_dashboard_shortcut_title))
        assertEquals("1", shortcuts.text(0, R.id.text_view_row_dashboard_shortcut_count))
        // Indexes 0 and 7 are the first and last shortcuts.
        assertEquals("Assessments", shortcuts.text(7, R.id.text_view_row_dashboard_shortcut_title))
        assertEquals("2", shortcuts.text(7, R.id.text_view_row_dashboard_shortcut_count))
    }

    @Test
    fun aShortcutOpensTheScreenOfItsKind() {
        val home = studentHome()
        val shortcuts = home.shortcuts(8)
        assertEquals("Discussion rooms", shortcuts.text(3, R.id.text_view_row_dashboard_shortcut_title))
        // Shortcut 3 leads to the discussion rooms destination of the main nav graph.
        shortcuts.getChildAt(3).performClick()
        val main = home.requireActivity() as MainActivity
        val navController = (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        app.waitUntil("the discussion rooms") {
            navController.currentDestination?.id == R.id.item_menu_activity_main_navigation_view_discussion_rooms
        }
    }

    @Test
    fun backFromAShortcutsScreenReturnsHomeAndATapOpensItOnce() {
        val main = studentHome().requireActivity() as MainActivity
        val host = main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment
        // Done twice: after going back, a second tap must reach the exams screen again, and back
        // must again return to the main destination.
        repeat(2) {
            (app.home(main) as StudentHomeFragment).shortcuts(8).getChildAt(0).performClick()
            app.waitUntil("the exams") {
                host.navController.currentDestination?.id == R.id.item_menu_activity_main_navigation_view_exams
                    && host.childFragmentManager.primaryNavigationFragment?.view != null
            }
            main.onBackPressedDispatcher.onBackPressed()
            // Waiting for the home again and then idling the looper lets navigation settle before
            // the destination is checked.
            app.home(main)
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
        }
    }

    @Test
    fun aSchoolThatBlocksAssessmentsLosesTheAssessmentsShortcut() {
        // Blocking is set in the school's settings in the store before sign-in, so the first load
        // already receives it.
        val settings = app.server.store().get("schools", 1).getAsJsonObject("settings")
        settings.addProperty("is_assessment_blocked", "1")
        val home = studentHome()
        // Once the prefs hold the flag, a refresh rebuilds the shortcuts without assessments,
        // leaving seven with events last.
        app.waitUntil("the school settings") { app.prefs.isAssessmentBlocked() == "1" }
        home.refresh()
        val shortcuts = home.shortcuts(7)

        assertEquals("Events", shortcuts.text(6, R.id.text_view_row_dashboard_shortcut_title))
    }

    @Test
    fun anOutdatedAppIsAskedToUpdateFromTheHome() {
        val home = studentHome()
        home.shortcuts(8)
        // A forced newer version in the store is picked up on the next refresh.
        app.server.store().update("app_versions", 1, JsonObject().apply {
            addProperty("version", "99.0.0")
            addProperty("force", true)
        })
        home.refresh()
        app.waitUntil("the update dialog") { ShadowDialog.getLatestDialog() is AlertDialog }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A forced update dialog cannot be dismissed.
        assertFalse(shadowOf(dialog).isCancelable)
        // Its positive button opens the app's store page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitUntil("the store") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.app.dratelin.taleemnawe"), store.data)
    }

    @Test
    fun aStudentJoinsAnUpcomingVcrWithItsPasscode() {
        val home = studentHome()
        val vcrs = home.view<RecyclerView>(R.id.recycler_view_fragment_home_upcoming_vcr)
        app.waitUntil("the upcoming VCRs") { vcrs.childCount > 0 }
        // The row is found by title, so the test does not depend on the list's order.
        val row = (0 until vcrs.childCount).first { vcrs.text(it, R.id.row_daily_upcoming_vcr_course_title_txt_view) == "Fractions review" }
        vcrs.getChildAt(row).performClick()
        val host = home.parentFragment as NavHostFragment
        val sheets = { host.childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>() }
        // The sheet is added to the child manager of the home's nav host, not to the home's own.
        app.waitUntil("the passcode sheet") { sheets().isNotEmpty() }
        val sheet = sheets().single()
        val binding = sheet.viewDataBinding as FragmentMessageBottomSheetBinding
        // The sheet's message shows the passcode.
        assertTrue(binding.fragmentMessageMessage.text.contains("482913"))

        // Confirming copies the passcode to the clipboard and opens the session link.
        binding.fragmentMessageBttnConfirmLeft.performClick()
        app.waitUntil("the session") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

        val clipboard = home.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("482913", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val session = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, session.action)
        assertEquals("https://zoom.school-app.example/j/5551234", session.dataString)
    }

    @Test
    fun aTeacherLandsOnTheHomeWithTheEventsShortcut() {
        val home = app.home(app.signIn("teacher", "teacher123") as MainActivity) as TeacherHomeFragment
        val shortcuts = home.view<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        app.waitUntil("the shortcut and the user") {
            shortcuts.childCount == 1 && home.text(R.id.text_view_fragment_home_user_name).isNotEmpty()
        }

        assertEquals("Omar", home.text(R.id.text_view_fragment_home_user_name))
        assertEquals("Events", shortcuts.text(0, R.id.text_view_row_dashboard_shortcut_title))
        assertEquals("4", shortcuts.text(0, R.id.text_view_row_dashboard_shortcut_count))
    }

    @Test
    fun aTeacherJoinsTheirUpcomingVcrFromTheHome() {
        val home = app.home(app.signIn("teacher", "teacher123") as MainActivity) as TeacherHomeFragment
        val vcrs = home.view<RecyclerView>(R.id.recycler_view_fragment_home_upcoming_vcr)
        // The teacher has two upcoming rows.
        app.waitUntil("the upcoming VCRs") { vcrs.childCount == 2 }
        val row = (0 until vcrs.childCount).first { vcrs.text(it, R.id.row_daily_upcoming_vcr_course_title_txt_view) == "Plants and light" }
        vcrs.getChildAt(row).performClick()
        val host = home.parentFragment as NavHostFragment
        val sheets = { host.childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>() }
        app.waitUntil("the launch sheet") { sheets().isNotEmpty() }

        (sheets().single().viewDataBinding as FragmentMessageBottomSheetBinding).fragmentMessageBttnConfirmLeft.performClick()
        app.waitUntil("the session") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

        val session = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, session.action)
        assertEquals("https://classroom.school-app.example/plants", session.dataString)
    }

    @Test
    fun aGuardianSeesTheDashboardOfTheChosenChild() {
        // A guardian first lands on a child picker rather than on Main.
        val picker = app.signIn("guardian", "guardian123") as ParentChildActivity
        val children = picker.findViewById<RecyclerView>(com.dratelin.main.R.id.recycler_view_activity_parent_child)
        app.waitUntil("the children") { children.childCount == 2 }
        // Tapping the second child opens Main with that child's dashboard.
        children.getChildAt(1).performClick()
        val home = app.home(app.next(picker) as MainActivity) as GuardianHomeFragment
        val shortcuts = home.view<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        app.waitUntil("the child's shortcuts and the user") {
            shortcuts.childCount == 8 && home.text(R.id.text_view_fragment_home_user_name).isNotEmpty()
        }

        assertEquals("Karim", home.text(R.id.text_view_fragment_home_user_name))
        // The count comes from the chosen child's data.
        assertEquals("2", shortcuts.text(0, R.id.text_view_row_dashboard_shortcut_count))
    }

    @Test
    fun aDriverLandsOnTheDriversHome() {
        // Drivers get a separate home type with its own user name view.
        val home = app.home(app.signIn("driver", "driver123") as MainActivity) as DriverRolesHomeFragment
        app.waitUntil("the user") { home.text(R.id.text_view_fragment_other_roles_home_user_name).isNotEmpty() }

        assertEquals("Yusuf", home.text(R.id.text_view_fragment_other_roles_home_user_name))
    }
}
