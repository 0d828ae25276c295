/*
 * Exercises the school-switching flow for an admin. The drawer item opens SchoolsFragment, a row's
 * button opens SubSchoolsFragment (possibly at several nested levels), and tapping a leaf school
 * shows an AlertDialog whose positive button asks the backend to switch. On success the app
 * restarts through SplashActivity with new prefs; a refusal shows a long toast and leaves schoolId
 * as it was. The MainActivity extensions here share the rule's backend and looper polling, and
 * each one waits for the current destination before touching views, because navigation and loading
 * are asynchronous.
 */
package com.dratelin.schools

import android.content.DialogInterface
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.schools.sub.SubSchoolsFragment
import com.dratelin.splash.SplashActivity
import com.dratelin.start.AppStartRule
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SchoolsTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * The nav host's primary child fragment, i.e. the current destination; it is read again on
     * each call because destinations change between steps.
     */
    private fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Waits for a screen of the given type with its list filled, and taps the row with this text. */
    private fun MainActivity.tapSchool(type: Class<out Fragment>, name: String) {
        // Declared lateinit because it is assigned inside the polling lambda; the wait returns
        // only after it has been set.
        lateinit var row: android.view.View
        app.waitUntil("$name in ${type.simpleName}") {
            // Filtering by type keeps the wait from matching a stale list on the previous screen,
            // which uses the same RecyclerView id.
            val list = screen()?.takeIf { type.isInstance(it) }?.view
                ?.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_schools)
            // Only attached children are searched, so a row that is off screen is never found and
            // the wait times out after AppStartRule's limit.
            val holder = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.button_row_school_sub_schools)?.text == name }
            // Assigns row as a side effect and yields true once a matching row exists.
            holder?.let { row = it } != null
        }
        // The tap goes to the button inside the row, not to the row view itself.
        row.findViewById<android.widget.Button>(R.id.button_row_school_sub_schools).performClick()
    }

    private fun MainActivity.openSouthCampusAndConfirm(): AlertDialog {
        goToFragment(R.id.item_menu_activity_main_navigation_view_switch_schools, android.os.Bundle())
        tapSchool(SchoolsFragment::class.java, "Dratelin Model School")
        app.waitUntil("the sub-schools") { screen() is SubSchoolsFragment }
        lateinit var search: SearchView
        // The search action view can be missing from the toolbar menu until the sub-schools screen
        // has built its menu, so the test polls for it.
        app.waitUntil("the search") {
            (toolbar?.menu?.findItem(R.id.item_menu_fragment_switch_schools_search)?.actionView as? SearchView)
                ?.let { search = it } != null
        }
        // With submit set to false only the query text changes; the filter is expected to cut the
        // list down to one row.
        search.setQuery("south", false)
        app.waitUntil("the search to filter") {
            screen()!!.view!!.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_schools).adapter!!.itemCount == 1
        }
        tapSchool(SubSchoolsFragment::class.java, "Dratelin South Campus")
        // Returns the confirmation dialog opened by the last tap without pressing it, so each
        // caller chooses how to answer.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun anAdminSwitchesToASubSchoolFoundBySearchAndTheAppStartsAgainInIt() {
        val main = app.signIn("admin", "admin123") as MainActivity

        main.openSouthCampusAndConfirm().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Confirming restarts the app: the next started screen must be the splash, and prefs
        // already hold the new school's id and token.
        val splash = app.next(main)
        assertTrue(splash is SplashActivity)
        assertEquals("3", app.prefs.schoolId)
        assertEquals("school-3-token", app.prefs.schoolToken)
        // The backend record of user 4 confirms that the switch was also stored on the server.
        assertEquals("3", app.server.store().get("users", 4).get("school_id").asString)
        // Opening the screen the splash starts lets the new school's settings load; the test ends
        // once the assessment flag reads "1".
        app.next(splash)
        app.waitUntil("the new school's settings") { app.prefs.isAssessmentBlocked() == "1" }
    }

    /** Switches to a school listed under the given top-level entry; the Main the app starts again in. */
    private fun MainActivity.switchTo(entry: String, school: String): MainActivity {
        goToFragment(R.id.item_menu_activity_main_navigation_view_switch_schools, android.os.Bundle())
        tapSchool(SchoolsFragment::class.java, entry)
        tapSchool(SubSchoolsFragment::class.java, school)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Two hops: confirming starts the splash, which starts Main; the cast assumes the admin
        // lands on Main.
        return app.next(app.next(this)) as MainActivity
    }

    @Test
    fun anAdminSwitchesToEachOfTheirSchoolsAndBack() {
        val main = app.signIn("admin", "admin123") as MainActivity

        // For this entry, the top-level row and its sub-school share a name, so the same text is
        // tapped on both screens.
        val global = main.switchTo("Dratelin Global Academy", "Dratelin Global Academy")
        assertEquals("school-6-token", app.prefs.schoolToken)
        // Switching back starts from the new Main that the first switch returned, because the old
        // instance is no longer the current one.
        global.switchTo("Dratelin Model School", "Dratelin Model School")
        assertEquals("1", app.prefs.schoolId)
        assertEquals("school-1-token", app.prefs.schoolToken)
        assertEquals("1", app.server.store().get("users", 4).get("school_id").asString)
    }

    @Test
    fun theCurrentSchoolIsMarkedAndASchoolWithSubSchoolsOpensThem() {
        val main = app.signIn("admin", "admin123") as MainActivity
        main.goToFragment(R.id.item_menu_activity_main_navigation_view_switch_schools, android.os.Bundle())
        app.waitUntil("the schools") {
            // Exactly two top-level rows are expected; only the first, the current school, shows
            // the marker.
            main.screen()?.view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_schools)?.childCount == 2
        }
        val list = main.screen()!!.view!!.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_schools)
        val current = (0 until 2).map { list.getChildAt(it).findViewById<android.view.View>(R.id.text_view_row_school_current) }
        assertEquals(listOf(android.view.View.VISIBLE, android.view.View.GONE), current.map { it.visibility })

        main.tapSchool(SchoolsFragment::class.java, "Dratelin Model School")
        main.tapSchool(SubSchoolsFragment::class.java, "Dratelin North Campus")
        // Each school that has sub-schools opens another SubSchoolsFragment, and tapSchool's type
        // check matches the newest one.
        main.tapSchool(SubSchoolsFragment::class.java, "North Secondary School")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("North Secondary School"))
        // Cancelling must start no screen and must keep the school id at "1".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertEquals("1", app.prefs.schoolId)
    }

    @Test
    fun theListedSchoolsStillOpenWhenReloadingThemFails() {
        val main = app.signIn("admin", "admin123") as MainActivity
        main.goToFragment(R.id.item_menu_activity_main_navigation_view_switch_schools, android.os.Bundle())
        main.tapSchool(SchoolsFragment::class.java, "Dratelin Global Academy")
        app.waitUntil("the sub-schools") { main.screen() is SubSchoolsFragment }
        // Stopping the backend makes the reload fail when the test returns to the list.
        app.server.stop()

        // Going back reloads the list; the error view appears, yet the rows already listed can
        // still be tapped, as the next steps check.
        main.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the failed reload") {
            (main.screen() as? SchoolsFragment)?.view
                ?.findViewById<android.view.View>(R.id.error_view_fragment_switch_schools)?.visibility == android.view.View.VISIBLE
        }
        main.tapSchool(SchoolsFragment::class.java, "Dratelin Model School")
        app.waitUntil("the sub-schools again") { main.screen() is SubSchoolsFragment }
    }

    @Test
    fun aRefusedSwitchShowsTheServersMessageAndKeepsTheSchool() {
        val main = app.signIn("admin", "admin123") as MainActivity
        val dialog = main.openSouthCampusAndConfirm()
        // Emptying the school's admins after the dialog is open makes the backend refuse the
        // switch when it is confirmed.
        app.server.store().update("schools", 1, JsonObject().apply { add("admins", JsonArray()) })

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The toast shows the server's message; no screen starts and schoolId stays "1".
        app.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You cannot switch to this school.", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertEquals("1", app.prefs.schoolId)
    }
}
