/*
 * Runs the call-child feature as a guardian and as a driver. It covers calling a child,
 * cancelling, marking arrival, and refreshing after the school changes a request. It also covers
 * recovering from a failed load, returning through the back stack, and hiding the drawer item when
 * the school takes no calls. The screen, list, sheet and button properties re-read the nav host on
 * each access, so they follow whichever fragment is current. schoolChangesStatus plays the school
 * side by posting straight to the stub server with an admin session, and statuses are checked as
 * the strings stored on each call_requests row.
 */
package com.dratelin.callchildren

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.callchild.R
import com.dratelin.callchildren.base.BaseCallStudentFragment
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment
import com.dratelin.main.MainActivity
import com.dratelin.main.parentchild.ParentChildActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Router

@RunWith(RobolectricTestRunner::class)
class CallChildTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var main: MainActivity

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    /**
     * The primary navigation fragment, cast; reading it while another kind of screen is current
     * throws ClassCastException.
     */
    private val screen get() = host.childFragmentManager.primaryNavigationFragment as BaseCallStudentFragment

    private val list get() = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_parent_child_list)

    /**
     * Null once the bottom sheet is dismissed, which the waits use to detect that it has closed.
     */
    private val sheet get() = host.childFragmentManager.fragments.filterIsInstance<CallStudentBottomSheetFragment>().firstOrNull()

    /**
     * The sheet's left button; its label reads Cancel while a call is pending and Arrived after
     * the school moves the request on.
     */
    private val sheetButton get() = sheet!!.requireView().findViewById<Button>(R.id.fragment_call_student_bttn_confirm_left)

    private fun status(requestId: Any) = app.server.store().get("call_requests", requestId).get("status").asString

    /** Signs in (a guardian picks the first child) and waits for Main to have the school's settings. */
    private fun signIn(user: String) {
        // Each test user's password is its name followed by 123.
        var landed = app.signIn(user, "${user}123")
        // A guardian lands on the child picker; the first of its two children is chosen, and the
        // activity that choice starts becomes main.
        if (landed is ParentChildActivity) {
            val children = landed.findViewById<RecyclerView>(com.dratelin.main.R.id.recycler_view_activity_parent_child)
            app.waitUntil("the children") { children.childCount == 2 }
            children.getChildAt(0).performClick()
            landed = app.next(landed)
        }
        main = landed as MainActivity
        // The school's settings must arrive before the drawer's call-child item is used; the last
        // test shows this value controls the item's visibility.
        app.waitUntil("the school settings") { app.prefs.allowStudentsRequests != null }
    }

    private fun openCallChild() {
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_call_child, 0)
        app.waitUntil("the call child screen") { host.childFragmentManager.primaryNavigationFragment is BaseCallStudentFragment }
    }

    private fun waitForRows() = app.waitUntil("the rows") { list.adapter != null && list.childCount == 2 }

    private fun name(row: Int) = list.getChildAt(row).findViewById<TextView>(R.id.text_view_row_digital_library_username).text.toString()

    private fun arrivedPanel(row: Int) = list.getChildAt(row).findViewById<View>(R.id.fragment_call_student_rl_arrived).visibility

    /** The school side (a signed-in admin of the school) moves a call request on. */
    private fun schoolChangesStatus(requestId: String, status: String) {
        val store = app.server.store()
        val token = store.startSession(store.first("users", "user_name", "admin"))
        // A separate OkHttp client calls the stub server synchronously with the admin's bearer
        // token, so the change does not go through the app.
        val answer = OkHttpClient().newCall(
            okhttp3.Request.Builder()
                .url(app.server.url() + Router.API + "call-child/school/change-status")
                .header("Authorization", "Bearer $token")
                .post(FormBody.Builder().add("request_id", requestId).add("status", status).build())
                .build()
        ).execute().body()!!.string()
        // If success is not true, the response body becomes the failure message.
        assertTrue(answer, answer.contains("\"success\":true"))
    }

    @Test
    fun aGuardianCallsAChildCancelsThenCallsAgainAndMarksItArrived() {
        signIn("guardian")
        openCallChild()
        waitForRows()
        assertEquals("Sami Haddad", name(0))

        list.getChildAt(0).performClick()
        app.waitUntil("the calling sheet") { sheet?.view != null && sheetButton.text == "Cancel" }
        // After the first call there is exactly one request for caller 5, and its status is "0".
        val first = app.server.store().where("call_requests", "caller_id", 5).single()
        assertEquals("0", first.get("status").asString)
        assertEquals("Calling Sami Haddad", sheet!!.requireView().findViewById<TextView>(R.id.fragment_call_student_title).text.toString())

        sheetButton.performClick()
        app.waitUntil("the sheet to close") { sheet == null }
        // Cancel leaves the first request with status "2".
        assertEquals("2", status(first.get("id")))

        list.getChildAt(0).performClick()
        app.waitUntil("the calling sheet again") { sheet?.view != null && sheetButton.text == "Cancel" }
        val second = app.server.store().where("call_requests", "caller_id", 5).last().get("id").asString
        schoolChangesStatus(second, "1")
        // Asks the sheet for the status directly rather than waiting for it to check again.
        sheet!!.getCallStatus()
        app.waitUntil("the Arrived button") { sheetButton.text == "Arrived" }

        sheetButton.performClick()
        app.waitUntil("the sheet to close") { sheet == null }
        // Arrived moves the second request to "4", while the cancelled one keeps "2".
        assertEquals("4", status(second))
        assertEquals("2", status(first.get("id")))
    }

    @Test
    fun aDriverSeesTheirStudentsAndMarksTheDismissedOneArrived() {
        signIn("driver")
        openCallChild()
        waitForRows()
        assertEquals(listOf("Sami Haddad", "Lina Haddad"), listOf(name(0), name(1)))
        // For the driver, only the second row shows the arrived panel at first.
        assertEquals(View.INVISIBLE, arrivedPanel(0))
        assertEquals(View.VISIBLE, arrivedPanel(1))

        list.getChildAt(1).findViewById<View>(R.id.fragment_call_student_arrived_button).performClick()

        // The arrived button on the second row updates call request 2 to "4" and hides the panel
        // without opening the sheet.
        app.waitUntil("the arrival stored and shown") { status(2) == "4" && arrivedPanel(1) == View.INVISIBLE }
        assertTrue(sheet == null)
    }

    @Test
    fun theRefreshShowsTheStatusTheSchoolChanged() {
        signIn("driver")
        openCallChild()
        waitForRows()
        assertEquals(View.VISIBLE, arrivedPanel(1))

        schoolChangesStatus("2", "3")
        // getStudents reloads the list, so the school's change of request 2 to "3" hides that
        // row's panel.
        screen.getStudents()

        app.waitUntil("the checked-out row") { arrivedPanel(1) == View.INVISIBLE }
        assertEquals("Lina Haddad", name(1))
    }

    @Test
    fun aFailedListShowsTheErrorAndRetryLoadsIt() {
        val store = app.server.store()
        // The test treats store.all as the live sessions list: clearing it after sign-in leaves
        // the app's token unknown, so the list request fails.
        val sessions = store.all("sessions")
        signIn("guardian")
        // The sessions are taken out under the store's lock, and the same lock guards putting them
        // back before the retry.
        val signedIn = synchronized(store) { sessions.toList().also { sessions.clear() } }

        openCallChild()
        val errorView = screen.requireView().findViewById<View>(R.id.error_view_fragment_parent_child_list)
        app.waitUntil("the error") { errorView.visibility == View.VISIBLE }
        assertEquals(0, list.childCount)
        synchronized(store) { sessions.addAll(signedIn) }
        errorView.findViewById<View>(R.id.button_error_retry).performClick()

        // Retry reloads with the restored session, so the error view goes away and both rows show.
        app.waitUntil("the list again") { errorView.visibility == View.GONE && list.childCount == 2 }
    }

    @Test
    fun returningToTheListShowsItsRowsAgain() {
        signIn("driver")
        openCallChild()
        waitForRows()
        // Opening the item again pushes a second screen; popping the back stack returns to the
        // first instance, whose view is rebuilt and must show its rows again.
        val first = screen
        openCallChild()
        app.waitUntil("a second call child screen") { screen !== first && screen.view != null }
        waitForRows()

        host.navController.popBackStack()

        app.waitUntil("the first screen back") { screen === first && first.view != null }
        waitForRows()
        assertEquals("Lina Haddad", name(1))
    }

    @Test
    fun aSchoolThatTakesNoCallsHidesTheItem() {
        // Set before sign-in so that the settings Main loads say the school takes no requests.
        app.server.store().get("schools", 1).getAsJsonObject("settings").addProperty("allow_students_requests", "0")
        main = app.signIn("driver", "driver123") as MainActivity
        val item = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .findItem(R.id.item_menu_activity_main_navigation_view_call_child)
        app.waitUntil("the school settings") { app.prefs.allowStudentsRequests == "0" }

        // Once allowStudentsRequests is "0", the menu item stays hidden.
        assertFalse(item.isVisible)
    }
}
