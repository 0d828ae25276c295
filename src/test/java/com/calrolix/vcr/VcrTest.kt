/*
 * Exercises each role's virtual classroom list and its add form under Robolectric. Tests cover
 * filtering, searching, opening recordings and links, error and retry, paging, creating, editing
 * and deleting, and the admin's teacher choice. Each test signs in through AppStartRule and opens
 * the list from the drawer, then drives the screens the list pushes onto the nav host: vendor,
 * teacher, lecture, date, time and list sheets, and the form itself. shown() treats the last
 * fragment in the nav host's child manager as what is on screen, and most steps use it to hold
 * until the expected fragment has a view. Results are checked both in the views and in the stub
 * server's store.
 */
package com.calrolix.vcr

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.vcr.add.AddVcrFragment
import com.calrolix.vcr.admin.VcrAdminFragment
import com.calrolix.vcr.databinding.FragmentAddVcrBinding
import com.calrolix.vcr.databinding.FragmentLectureBinding
import com.calrolix.vcr.databinding.RowVcrBinding
import com.calrolix.vcr.lecturefragment.LectureFragment
import com.calrolix.vcr.student.VcrStudentFragment
import com.calrolix.vcr.teacher.VcrTeacherFragment
import com.calrolix.vcr.teacherlist.TeacherListFragment
import com.calrolix.vcr.vendorbottomsheet.VendorBottomSheetFragment
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.dratelin.utils.databinding.FragmentDateBottomSheetBinding
import com.dratelin.utils.databinding.FragmentTimeBottomSheetBinding
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The virtual classrooms of each role, opened from the drawer of Main, against the stubs/ backend.
 */
@RunWith(RobolectricTestRunner::class)
class VcrTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * openVcrs sets this, so every helper that reads fragments, the toolbar or the clipboard must
     * run after it.
     */
    private lateinit var main: MainActivity

    /**
     * Sheets and screens alike land in this child manager, which lets shown() find a bottom sheet
     * the same way as a screen.
     */
    private val fragments: List<Fragment>
        get() = (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main)
            as NavHostFragment).childFragmentManager.fragments

    /**
     * The last fragment must have the requested type and a view. A sheet still on top therefore
     * keeps a later shown() call for the form waiting until it closes.
     */
    private inline fun <reified T : Fragment> shown(): T {
        app.waitUntil("${T::class.java.simpleName} to show") { fragments.lastOrNull() is T && fragments.last().view != null }
        return fragments.last() as T
    }

    /**
     * The password is the user name followed by "123". performIdentifierAction fires the drawer
     * item as a tap would.
     */
    private fun openVcrs(user: String): VcrFragment {
        main = app.signIn(user, "${user}123") as MainActivity
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_virtual_class_room, 0)
        return shown<VcrFragment>()
    }

    private fun Fragment.list(id: Int = R.id.recycler_view_fragment_vcr): RecyclerView =
        requireView().findViewById(id)

    /** The row at a position, laid out (a sheet's list is not laid out by the test's window). */
    private fun RecyclerView.row(position: Int): View {
        // The list is measured and laid out into a 1000 by 5000 box so its holders exist. Without
        // this, a sheet's list has none and the lookup below throws on null.
        measure(0, 0)
        layout(0, 0, 1000, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The titles of the list's rows. */
    private fun VcrFragment.rows(): List<String?> =
        if (list().adapter == null) emptyList() else (0 until vcrAdapter.itemsCount).map { vcrViewModel.getVcr(it)?.title }

    /**
     * The whole list must match in order, so no titles at all waits for an empty list.
     */
    private fun VcrFragment.waitForRows(vararg titles: String) =
        app.waitUntil("the rows ${titles.toList()}") { rows() == titles.toList() }

    private fun VcrFragment.rowOf(title: String): RowVcrBinding {
        // A missing title gives -1, and the scroll and holder wait then target that position.
        val position = rows().indexOf(title)
        list().scrollToPosition(position)
        app.waitUntil("the row of $title") { list().findViewHolderForAdapterPosition(position) != null }
        // The binding is read back from the row's view, so callers reach the row's views by their
        // binding names.
        return DataBindingUtil.getBinding(list().findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** Picks a row of the list sheet the form or the lectures opened. */
    private fun pickFromList(position: Int) {
        // The list sheet's own list is laid out through row() because the test's window does not
        // lay it out.
        shown<ListBottomSheetFragment>().list(com.dratelin.utils.R.id.fragment_list_bottom_recycler_view).row(position).performClick()
    }

    private fun pressMessageButton() {
        // The left confirm button of the message sheet is the one that proceeds: it saves, joins
        // or opens a recording.
        shown<MessageBottomSheetFragment>().requireView()
            .findViewById<Button>(com.dratelin.utils.R.id.fragment_message_bttn_confirm_left).performClick()
    }

    private val startedIntent: Intent
        get() {
            val application = shadowOf(RuntimeEnvironment.getApplication())
            app.waitUntil("an activity to start") { application.peekNextStartedActivity() != null }
            // nextStartedActivity removes the intent it returns, so each read of this property
            // waits for and takes a newer one.
            return application.nextStartedActivity
        }

    /** Picks a vendor of the sheet the list's add button opened and waits for the form. */
    private fun pickVendor(position: Int): FragmentAddVcrBinding {
        val vendors = shown<VendorBottomSheetFragment>().list(R.id.fragment_add_vcr_recycler_view)
        // Three vendors must be listed and the first row laid out before the tap.
        app.waitUntil("the vendors") { vendors.adapter!!.itemCount == 3 && vendors.getChildAt(0) != null }
        vendors.row(position).performClick()
        return shown<AddVcrFragment>().viewDataBinding as FragmentAddVcrBinding
    }

    /** Fills the rest of the form: lectures (with a time slot for the first), date, time, duration, sharing. */
    private fun fillForm(form: FragmentAddVcrBinding, selectAll: Boolean) {
        // The lectures screen opens from the form's lectures row.
        form.fragmentAddVcrConstraintLayoutLectures.performClick()
        val lectures = shown<LectureFragment>()
        val lectureList = lectures.list(R.id.fragment_lecture_recycler_view)
        // The wait holds until the first lecture row shows its title view, which means the
        // lectures have loaded.
        app.waitUntil("the lectures") { lectureList.getChildAt(0)?.findViewById<View>(R.id.row_lecture_txt_view_title) != null }
        // Select-all works on row 0; otherwise only the last lecture is checked.
        val lecture = if (selectAll) 0 else lectureList.adapter!!.itemCount - 1
        if (selectAll) {
            (lectures.viewDataBinding as FragmentLectureBinding).fragmentLectureConstraintLayoutSelectAll.performClick()
        } else {
            lectureList.row(lecture).findViewById<View>(R.id.row_lecture_frameLayout_parent_checkBox).performClick()
        }
        lectureList.row(lecture).findViewById<View>(R.id.row_lecture_txt_view_title).performClick()
        // The title tap is followed by the time-slot tap on the same row, which opens a list
        // sheet, and its first slot is picked. Only this lecture gets a slot.
        lectureList.row(lecture).findViewById<View>(R.id.row_lecture_txt_view_timeSlot).performClick()
        pickFromList(0)
        // Waiting for the lectures screen makes sure the slot sheet has closed before the start
        // button is pressed.
        shown<LectureFragment>()
        (lectures.viewDataBinding as FragmentLectureBinding).fragmentLectureButtonStart.performClick()

        val back = shown<AddVcrFragment>().viewDataBinding as FragmentAddVcrBinding
        back.fragmentAddVcrConstraintLayoutDate.performClick()
        (shown<DateBottomSheetFragment>().viewDataBinding as FragmentDateBottomSheetBinding).fragmentSelectDateImgViewSelect.performClick()
        back.fragmentAddVcrConstraintLayoutTime.performClick()
        (shown<TimeBottomSheetFragment>().viewDataBinding as FragmentTimeBottomSheetBinding).fragmentSelectTimeImgViewSelect.performClick()
        shown<AddVcrFragment>()
        back.fragmentAddVcrConstraintLayoutDuration.performClick()
        // The second option is picked for duration and again for sharing. Each pick waits for the
        // form to be back on top.
        pickFromList(1)
        shown<AddVcrFragment>()
        back.fragmentAddVcrConstraintLayoutShareWith.performClick()
        pickFromList(1)
        shown<AddVcrFragment>()
    }

    /** Saves the form and closes the success message, back on the list. */
    private inline fun <reified T : VcrFragment> save(form: FragmentAddVcrBinding): T {
        // The apply button saves, the success message is confirmed, and the test then waits for
        // the list of the expected role.
        form.fragmentAddVcrButtonApply.performClick()
        pressMessageButton()
        return shown()
    }

    /**
     * Returns the first store row with this title, or null once it is deleted.
     */
    private fun vcr(title: String): JsonObject? = app.server.store().first("vcrs", "title", title)

    @Test
    fun aStudentFiltersToPassedSearchesAndWatchesTheRecording() {
        val vcrs = openVcrs("student") as VcrStudentFragment
        // The student's unfiltered list holds these two classrooms.
        vcrs.waitForRows("Fractions review", "Plants and light")

        val filter = vcrs.requireView().findViewById<QuickFilterView>(R.id.filter_view_fragment_vcr)
        // Filter entry 1 leaves one row. The search then narrows within that filter, so "fract"
        // matches nothing here and "dec" brings the row back.
        filter.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        vcrs.waitForRows("Decimals")
        val search = main.findViewById<Toolbar>(com.dratelin.core.R.id.toolbar).menu
            .findItem(R.id.item_menu_fragment_vcr_rooms_search).actionView as SearchView
        search.setQuery("fract", false)
        vcrs.waitForRows()
        search.setQuery("dec", false)
        vcrs.waitForRows("Decimals")

        vcrs.list().getChildAt(0).performClick()
        // Tapping the row and confirming must start a view intent for that classroom's recording
        // address.
        pressMessageButton()

        val intent = startedIntent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://zoom.school-app.example/rec/VCR-3", intent.dataString)
    }

    @Test
    fun joiningAZoomClassCopiesItsPasscodeBeforeOpeningIt() {
        val vcrs = openVcrs("student")
        vcrs.waitForRows("Fractions review", "Plants and light")

        // The first row is a live classroom; joining it must start a view intent on its meeting
        // link.
        vcrs.list().getChildAt(0).performClick()
        pressMessageButton()

        assertEquals("https://zoom.school-app.example/j/5551234", startedIntent.dataString)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The passcode must already be on the clipboard when the activity start is seen.
        assertEquals("482913", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun leavingTheListWhileASearchWaitsToLoadDropsTheSearch() {
        val vcrs = openVcrs("student")
        vcrs.waitForRows("Fractions review", "Plants and light")
        (main.findViewById<Toolbar>(com.dratelin.core.R.id.toolbar).menu
            .findItem(R.id.item_menu_fragment_vcr_rooms_search).actionView as SearchView).setQuery("fract", false)

        main.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the list to close") { vcrs.view == null }

        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Main-looper work, such as a pending search, runs for one second after the view is
            // gone. Uncaught exceptions are collected instead of ending the run, and the old
            // handler is put back even if idling throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheList() {
        val broken = app.server.store().get("vcrs", 2)
        val startingTime = broken.get("starting_time")
        // The stored starting time of record 2 is replaced by text that is not a date, so the
        // first load fails.
        broken.addProperty("starting_time", "not a date")
        val vcrs = openVcrs("student")
        val error = vcrs.requireView().findViewById<ErrorView>(R.id.error_view_fragment_vcr)
        app.waitUntil("the error") { error.visibility == View.VISIBLE }
        // The error view shows the generic server error string.
        assertEquals(main.getString(com.dratelin.data.R.string.error_server),
            error.findViewById<TextView>(com.dratelin.core.R.id.text_view_error_message).text.toString())

        // JsonObject.add puts the original value back under the same name before retrying.
        broken.add("starting_time", startingTime)
        error.findViewById<View>(com.dratelin.core.R.id.button_error_retry).performClick()

        vcrs.waitForRows("Fractions review", "Plants and light")
        // A successful retry lists both rows and hides the error view.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun theListLoadsItsNextPageAtItsEnd() {
        val first = app.server.store().get("vcrs", 1)
        // Eleven copies of record 1 are added, each without its id and with a new title. With the
        // 2 seeded rows that makes 13.
        repeat(11) { app.server.store().add("vcrs", first.deepCopy().apply { remove("id"); addProperty("title", "Extra $it") }) }
        val vcrs = openVcrs("student")
        // The first page holds 10 rows.
        app.waitUntil("the first page") { vcrs.rows().size == 10 }

        // Scrolling to the last loaded row, 9, makes the list request the next page, reaching all
        // 13 rows.
        vcrs.list().scrollToPosition(9)

        app.waitUntil("the second page") { vcrs.rows().size == 13 }
        // The seeded row "Plants and light" ends the list once both pages are in.
        assertEquals("Plants and light", vcrs.rows().last())
    }

    @Test
    fun aTeacherCreatesEditsAndDeletesAVcr() {
        val vcrs = openVcrs("teacher") as VcrTeacherFragment
        vcrs.waitForRows("Fractions review", "Plants and light")

        vcrs.requireView().findViewById<View>(R.id.floating_action_button_fragment_vcr_add).performClick()
        // The add button opens the vendor sheet, and vendor 0 leads to the form.
        val form = pickVendor(0)
        form.fragmentAddVcrInputEditTextTitle.setText("Graphs")
        form.fragmentAddVcrInputEditTextZoomLink.setText("https://zoom.school-app.example/j/777")
        fillForm(form, selectAll = true)
        val list = save<VcrTeacherFragment>(form)
        // The new classroom is listed first.
        list.waitForRows("Graphs", "Fractions review", "Plants and light")

        val stored = vcr("Graphs")!!
        assertEquals(listOf("3", "1", "45", "1", "https://zoom.school-app.example/j/777"),
            listOf("teacher_id", "vendor_id", "duration", "sharing_status", "zoom_link").map { stored.get(it).asString })
        // Both lectures were selected, but only the first has a time slot, because fillForm picks
        // a slot for one row only.
        assertEquals("""[{"lecture_id":"11","timeslot_id":"101","preparation_id":null},""" +
            """{"lecture_id":"12","timeslot_id":null,"preparation_id":null}]""", stored.get("lectures").toString())

        list.rowOf("Graphs").imageViewRowVcrMore.performClick()
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.dratelin.utils.R.id.layout_action_sheet_actions)
            .getChildAt(0) as TextView).performClick()
        val edit = shown<AddVcrFragment>().viewDataBinding as FragmentAddVcrBinding
        // The wait holds until the lecture summary reads "2 selected", meaning the stored
        // classroom has filled the form before it is changed.
        app.waitUntil("the filled form") { edit.fragmentAddVcrTxtViewLectureValue.text.toString() == "2 selected" }
        edit.fragmentAddVcrInputEditTextTitle.setText("Graphs and charts")
        val edited = save<VcrTeacherFragment>(edit)
        edited.waitForRows("Graphs and charts", "Fractions review", "Plants and light")
        // The duration from creation survives the edit.
        assertEquals("45", vcr("Graphs and charts")!!.get("duration").asString)

        edited.rowOf("Graphs and charts").imageViewRowVcrMore.performClick()
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.dratelin.utils.R.id.layout_action_sheet_actions)
            .getChildAt(1) as TextView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        edited.waitForRows("Fractions review", "Plants and light")
        assertNull(vcr("Graphs and charts"))
    }

    @Test
    fun twoQuickDeletesRemoveTheRowsTheTeacherChose() {
        val third = app.server.store().get("vcrs", 2).deepCopy()
        third.remove("id")
        third.addProperty("title", "Graphs")
        // A copy of record 2 gets a new title and a starting_time that places it last in the list.
        third.addProperty("starting_time", "2099-03-01 10:00:00")
        app.server.store().add("vcrs", third)
        val vcrs = openVcrs("teacher") as VcrTeacherFragment
        vcrs.waitForRows("Fractions review", "Plants and light", "Graphs")
        // Both row bindings are taken before either delete. The second delete therefore goes
        // through a binding whose row may have moved after the first, and only the third classroom
        // may remain.
        val rows = listOf(vcrs.rowOf("Fractions review"), vcrs.rowOf("Plants and light"))

        for (row in rows) {
            row.imageViewRowVcrMore.performClick()
            (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.dratelin.utils.R.id.layout_action_sheet_actions)
                .getChildAt(1) as TextView).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        vcrs.waitForRows("Graphs")
    }

    @Test
    fun anAdminCreatesAVcrForAPickedTeacher() {
        // The admin's add button first shows a teacher list before the vendor sheet.
        val vcrs = openVcrs("admin") as VcrAdminFragment

        vcrs.requireView().findViewById<View>(R.id.floating_action_button_fragment_vcr_add).performClick()
        val teachers = shown<TeacherListFragment>().list(R.id.fragment_teacher_list_recycler_view)
        // Two teachers must be listed and the second laid out; it is the one picked.
        app.waitUntil("the teachers") { teachers.adapter!!.itemCount == 2 && teachers.getChildAt(1) != null }
        teachers.getChildAt(1).performClick()
        val form = pickVendor(2)
        form.fragmentAddVcrInputEditTextTitle.setText("Book talk")
        form.fragmentAddVcrInputEditTextExternalLink.setText("https://classroom.school-app.example/books")
        fillForm(form, selectAll = false)
        save<VcrAdminFragment>(form)

        val stored = vcr("Book talk")!!
        // The teacher id is the picked teacher's. Vendor 2 takes an external link instead of a
        // meeting link.
        assertEquals(listOf("31", "3", "80", "https://classroom.school-app.example/books"),
            listOf("teacher_id", "vendor_id", "duration", "external_link").map { stored.get(it).asString })
        // With select-all off, only the last lecture is stored, so the first stored lecture is
        // that one.
        assertEquals("13", stored.getAsJsonArray("lectures")[0].asJsonObject.get("lecture_id").asString)
    }

    @Test
    fun anAdminsStartButtonCreatesAVcrWithTheAdminAsItsTeacher() {
        val vcrs = openVcrs("admin") as VcrAdminFragment

        // The start button goes straight to the vendor sheet without a teacher list.
        vcrs.requireView().findViewById<View>(R.id.fragment_vcr_button_start).performClick()
        val form = pickVendor(2)
        form.fragmentAddVcrInputEditTextTitle.setText("Staff briefing")
        form.fragmentAddVcrInputEditTextExternalLink.setText("https://classroom.school-app.example/staff")
        fillForm(form, selectAll = false)
        save<VcrAdminFragment>(form)

        // The stored teacher id is a fixed value rather than one picked from a list.
        assertEquals("4", vcr("Staff briefing")!!.get("teacher_id").asString)
    }

    @Test
    fun savingWithoutATitleShowsTheFormsMessage() {
        val vcrs = openVcrs("teacher")
        vcrs.requireView().findViewById<View>(R.id.floating_action_button_fragment_vcr_add).performClick()
        val form = pickVendor(0)
        // The form opens with its error view hidden and the action bar titled for creation.
        assertEquals(View.GONE, form.errorViewFragmentAddVcr.visibility)
        assertEquals("Create VCR", main.supportActionBar?.title)

        form.fragmentAddVcrButtonApply.performClick()

        // Applying without a title puts an error on the title field.
        assertEquals("Cannot be empty", form.fragmentAddVcrInputEditTextTitle.error)
        // The store still holds its 4 starting rows, so nothing was saved.
        assertEquals(4, app.server.store().all("vcrs").size)
    }
}
