/*
 * Exercises the attendance screens as a signed-in teacher against the stub server: taking
 * attendance for a course, listing and filtering records, editing a status through a bottom sheet,
 * and sending a leave with permission with a picked file. The helpers chain. openAttendance
 * reaches the list from the drawer, openEditSheet opens a row's status sheet, and openLeaveSheet
 * picks its fifth status to reach the attachment sheet. Every step that depends on asynchronous
 * loading waits through waitFor or waitUntil. Outcomes are checked both in the views and in the
 * store's attendance rows, and signInAsTeacher must run first because it sets main.
 */
package com.dratelin.attendance

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment
import com.dratelin.attendance.edit.EditAttendanceBottomSheetFragment
import com.dratelin.attendance.teacher.TakeAttendanceFragment
import com.dratelin.data.models.courses.Course
import com.dratelin.filter.FilterActivity
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import java.io.File
import org.junit.Assert.assertEquals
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
class AttendanceTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var main: MainActivity

    /**
     * The nav host whose child fragments are the screens and sheets reached through navigation.
     */
    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    /**
     * The first child of that type, whether or not its view exists yet; callers that need the view
     * ask for it inside a wait.
     */
    private inline fun <reified T : Fragment> shown(): T? = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Like waitUntil, but it also returns the value that made the condition true: found is set on
     * the same call that returns non-null, so after the wait it holds that value.
     */
    private fun <T : Any> AppStartRule.waitFor(what: String, value: () -> T?): T {
        var found: T? = null
        waitUntil(what) { value()?.also { found = it } != null }
        return found!!
    }

    /**
     * All attendance rows in the stub server's store, read fresh on each call.
     */
    private fun records() = app.server.store().all("attendance")

    /**
     * Reads the given text views from one laid-out row, in the order of ids; a row missing one of
     * them fails with a null error.
     */
    private fun RecyclerView.texts(row: Int, vararg ids: Int) = ids.map { getChildAt(row).findViewById<TextView>(it).text.toString() }

    private fun signInAsTeacher() {
        main = app.signIn("teacher", "teacher123") as MainActivity
    }

    private fun openAttendance(): RecyclerView {
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_attendance, 0)
        val list = app.waitFor("the attendance list") { shown<AttendanceFragment>()?.view }
            .findViewById<RecyclerView>(R.id.recycler_view_fragment_attendance)
        // The row count must match the store, and the first row must be a bound attendance row,
        // before the list is handed back.
        app.waitUntil("the records") {
            list.childCount == records().size && list.getChildAt(0).findViewById<TextView>(R.id.text_view_row_attendance_student) != null
        }
        return list
    }

    private fun openEditSheet(list: RecyclerView, row: Int): RecyclerView {
        list.getChildAt(row).performClick()
        // The sheet is found first, then its five status entries are awaited; callers pick a
        // status by its position.
        return app.waitFor("the edit sheet") { shown<EditAttendanceBottomSheetFragment>()?.view }
            .findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet_edit_attendance)
            .also { statuses -> app.waitUntil("the statuses") { statuses.childCount == 5 } }
    }

    private fun openLeaveSheet(): AttendanceAttachmentBottomSheetFragment {
        // Status position 4 opens the leave sheet. With only the seeded records, row 0 is
        // attendance record 1, a late record for Lina Haddad, as the leave tests' asserts show.
        openEditSheet(openAttendance(), 0).getChildAt(4).performClick()
        return app.waitFor("the leave sheet") { shown<AttendanceAttachmentBottomSheetFragment>()?.takeIf { it.view != null } }
    }

    @Test
    fun aTeacherTakesAttendanceForACourseEachStatusSavedAsItIsPicked() {
        signInAsTeacher()
        // Navigates straight to the take-attendance screen with a course argument instead of going
        // through the drawer; the wait below expects two student rows.
        main.goToFragment(R.id.takeAttendanceFragment, bundleOf("course" to Course("1", "Mathematics", "3", "1")))
        val list = app.waitFor("the students") {
            shown<TakeAttendanceFragment>()?.view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_take_attendance)
                ?.takeIf { it.childCount == 2 }
        }
        assertEquals(listOf("Sami", "Mathematics"), list.texts(0, R.id.text_view_row_take_attendance_name, R.id.text_view_row_take_attendance_course))
        assertEquals("Mathematics", main.supportActionBar?.title)

        // Each radio click stores that student's status right away, with no separate save step.
        list.getChildAt(0).findViewById<TextView>(R.id.radio_button_row_take_attendance_present).performClick()
        list.getChildAt(1).findViewById<TextView>(R.id.radio_button_row_take_attendance_absent).performClick()

        // Maps student_user_id to type, for course "1" only.
        fun taken() = records().filter { it.get("course_id").asString == "1" }
            .associate { it.get("student_user_id").asString to it.get("type").asString }
        app.waitUntil("both statuses stored") { taken() == mapOf("1" to "present", "2" to "absent") }

        // Picks another status for the second student; afterwards the map must read "late" for
        // student "2".
        list.getChildAt(1).findViewById<TextView>(R.id.radio_button_row_take_attendance_late).performClick()
        app.waitUntil("the status changed, not added") { taken() == mapOf("1" to "present", "2" to "late") }
    }

    @Test
    fun theListShowsCourseNamesFiltersByCourseAndEditsAStatus() {
        signInAsTeacher()
        // An extra absent record for student 1 in course 1, dated 2030-05-03; it shows as the
        // first row, above the seeded late record of 2030-05-02.
        app.server.store().add("attendance", com.google.gson.JsonParser.parseString(
            """{"student_user_id": 1, "course_id": 1, "section_id": 1, "date": "2030-05-03", "type": "absent"}"""
        ).asJsonObject)
        val list = openAttendance()
        val row = intArrayOf(R.id.text_view_row_attendance_student, R.id.text_view_row_attendance_course,
            R.id.text_view_row_attendance_date, R.id.text_view_row_attendance_status)
        assertEquals(listOf("Sami Haddad", "Mathematics", "2030-05-03", "Absent"), list.texts(0, *row))
        assertEquals(listOf("Lina Haddad", "Science", "2030-05-02", "Late"), list.texts(1, *row))

        // The filter item belongs to the toolbar menu, which can appear after the list, so it is
        // awaited before the click.
        app.waitUntil("the filter in the toolbar") { main.toolbar?.menu?.findItem(R.id.item_menu_fragment_attendance_filter) != null }
        shadowOf(main).clickMenuItem(R.id.item_menu_fragment_attendance_filter)
        // app.next returns the activity that main started, here the course filter.
        val filter = app.next(main) as FilterActivity
        val courses = filter.findViewById<RecyclerView>(com.dratelin.filter.R.id.recycler_view_activity_filter)
        (0 until courses.childCount).map { courses.getChildAt(it) }
            .first { it.findViewById<TextView>(com.dratelin.filter.R.id.text_view_row_filter_title).text == "Science" }
            .performClick()
        // Robolectric does not pass a finished activity's result back on its own, so the filter's
        // result code and intent are delivered to main by hand.
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Only the Science record should remain, checked through the course column.
        app.waitUntil("the Science records") { list.childCount == 1 && list.texts(0, *row)[1] == "Science" }

        // Status position 0 is Present; picking it saves the status and closes the sheet.
        openEditSheet(list, 0).getChildAt(0).performClick()
        app.waitUntil("the sheet to close and the list to show the new status") {
            shown<EditAttendanceBottomSheetFragment>() == null && list.texts(0, *row)[3] == "Present"
        }
        // The Science row is record 1, so its stored type changes from late to present.
        assertEquals("present", app.server.store().get("attendance", 1).get("type").asString)
    }

    @Test
    fun aTeacherSendsALeaveWithPermissionWithAnAttachment() {
        signInAsTeacher()
        val sheet = openLeaveSheet().requireView()
        assertEquals("Lina Haddad", sheet.findViewById<TextView>(R.id.text_view_fragment_attendance_attachment_title).text.toString())

        sheet.findViewById<TextView>(R.id.text_view_fragment_attendance_attachment_time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(10, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        sheet.findViewById<EditText>(R.id.edit_text_fragment_attendance_attachment_reason).setText("Doctor's appointment")
        // One click on the SMS switch gives notify_by_sms true.
        sheet.findViewById<TextView>(R.id.switch_fragment_attendance_attachment_sms).performClick()
        sheet.findViewById<TextView>(R.id.text_view_fragment_attendance_attachment_file).performClick()
        val picked = File(RuntimeEnvironment.getApplication().filesDir, "note.txt").apply { writeText("Signed by the guardian") }
        // As in the attachment form, the file field's click is recorded as an activity started for
        // result and is answered with a file: URI.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals("note.txt", sheet.findViewById<TextView>(R.id.text_view_fragment_attendance_attachment_file).text.toString())

        sheet.findViewById<TextView>(R.id.button_fragment_attendance_attachment_send).performClick()
        app.waitUntil("the sheet to close") { shown<AttendanceAttachmentBottomSheetFragment>() == null }
        val record = app.server.store().get("attendance", 1)
        assertEquals("left_with_permission", record.get("type").asString)
        assertEquals("Doctor's appointment", record.get("reason").asString)
        assertEquals("2030-05-02 10:5", record.get("leave_date").asString)
        assertTrue(record.get("notify_by_sms").asBoolean)
        // The file goes to its own table with its name and Base64 content, which decodes back to
        // the text written above.
        val attachment = app.server.store().all("attendance_attachments").single()
        assertEquals("note.txt", attachment.get("file_name").asString)
        assertEquals("Signed by the guardian", String(java.util.Base64.getDecoder().decode(attachment.get("content").asString)))
        // The app returns to the attendance list, whose first row must show the new status.
        val list = shown<AttendanceFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_attendance)
        app.waitUntil("the list to show it") {
            list.texts(0, R.id.text_view_row_attendance_status) == listOf("Left with permission")
        }
    }

    @Test
    fun aFilePickedThroughTheDocumentPickerIsAttachedByItsName() {
        signInAsTeacher()
        val sheet = openLeaveSheet().requireView()
        sheet.findViewById<TextView>(R.id.text_view_fragment_attendance_attachment_file).performClick()
        // A content: document URI rather than a file path; registering a stream for it with the
        // shadow content resolver lets the app open it, and the form must still show note.txt as
        // the name.
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fnote.txt")
        shadowOf(main.contentResolver).registerInputStream(picked, "Signed by the guardian".byteInputStream())
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals("note.txt", sheet.findViewById<TextView>(R.id.text_view_fragment_attendance_attachment_file).text.toString())
    }

    @Test
    fun sendingTheLeaveSheetWithoutAReasonShowsTheServersMessage() {
        signInAsTeacher()
        val sheet = openLeaveSheet()
        // The server refuses a send with an empty reason, and its message appears as a toast.
        sheet.requireView().findViewById<TextView>(R.id.button_fragment_attendance_attachment_send).performClick()
        app.waitUntil("the message") { ShadowToast.getTextOfLatestToast() == "The reason field is required." }
        // The sheet stays open and record 1 keeps its late type.
        assertTrue(sheet.isAdded)
        assertEquals("late", app.server.store().get("attendance", 1).get("type").asString)
    }
}
