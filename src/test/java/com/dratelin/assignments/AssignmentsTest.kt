/*
 * Covers the assignments lists and the dialogs around them, using the shared helpers to open a
 * drawer list and find rows by title. One test expects a missed exam to show a dialog instead of
 * opening. Another expects an empty title to be refused with nothing stored, and another has a
 * teacher delete an exam from its row menu. The last two tests drive RatingBottomSheet directly:
 * one checks that ratings are reduced to whole stars, and one checks that the sheet closes itself
 * after the activity is rebuilt.
 */
package com.dratelin.assignments

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.add.AddAssignmentFragment
import com.dratelin.assignments.rating.RatingBottomSheet
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.textfield.TextInputLayout
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AssignmentsTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * Reads the titles of the attached rows only, in order. Unlike a mapNotNull version, this
     * throws if a row lacks the title view.
     */
    private fun titles(list: AssignmentsFragment): List<String> {
        val recyclerView = list.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        return (0 until recyclerView.childCount).map {
            recyclerView.getChildAt(it).findViewById<TextView>(R.id.text_view_row_assignment_title).text.toString()
        }
    }

    @Test
    fun theExamsListShowsOnlyExamsAndAMissedExamCannotBeOpened() {
        val main = app.signIn("student", "student123") as MainActivity
        val list = app.openList(main, R.id.item_menu_activity_main_navigation_view_exams)
        // "Algebra quiz" is expected to be a missed exam, so its action button raises a dialog
        // instead of navigating.
        app.assignmentRow(list, "Algebra quiz").findViewById<View>(R.id.button_row_assignment_action).performClick()

        // The exams list is expected to show exactly these two titles, in this order.
        assertEquals(listOf("Mid-term exam", "Algebra quiz"), titles(list))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.message_dialog_missed_exam), shadowOf(dialog).message.toString())
        // The list must still be the shown screen, which proves the click did not open the exam.
        assertEquals(list, main.shownScreen())
    }

    @Test
    fun anEmptyTitleIsRefusedWithTheValidationMessage() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        // A teacher account is used because the add button is used here. The form is reached
        // through the floating action button.
        app.openList(main, R.id.item_menu_activity_main_navigation_view_assignments).requireView()
            .findViewById<View>(R.id.floating_action_button_fragment_assignments_add).performClick()
        val form = app.screen<AddAssignmentFragment>(main).requireView()
        form.findViewById<View>(R.id.button_fragment_add_assignment_save).performClick()

        assertEquals(main.getString(R.string.validation_fragment_add_assignment_title),
            form.findViewById<TextInputLayout>(R.id.text_input_layout_fragment_add_assignment_title).error.toString())
        // The store still holds 4 assignments, so the refused form sent nothing.
        assertEquals(4, app.server.store().all("assignments").size)
    }

    @Test
    fun aTeacherDeletesAnAssignmentFromItsMenu() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        val list = app.openList(main, R.id.item_menu_activity_main_navigation_view_exams)
        // The row's menu icon opens an action sheet, a plain dialog whose actions are children of
        // a LinearLayout.
        app.assignmentRow(list, "Algebra quiz").findViewById<View>(R.id.image_view_row_assignment_details_menu).performClick()
        val actions = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(com.dratelin.utils.R.id.layout_action_sheet_actions)
        // Child 1, the second action, is expected to be delete, and the positive button of the
        // alert that follows confirms it.
        actions.getChildAt(1).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitUntil("the row to go") { titles(list) == listOf("Mid-term exam") }

        // Deleting "Algebra quiz" must remove record 4 from the server's store, not just hide the
        // row.
        assertNull(app.server.store().get("assignments", 4))
    }

    @Test
    fun theRatingSheetRatesInWholeStars() {
        val main = app.signIn("student", "student123") as MainActivity
        var rating: Float? = null
        // The callback stores whatever rating the sheet reports, so the assertion below can read
        // it.
        RatingBottomSheet.show(main.supportFragmentManager) { rating = it }
        app.waitUntil("the sheet") { main.supportFragmentManager.fragments.any { it is RatingBottomSheet && it.view != null } }
        val sheet = main.supportFragmentManager.fragments.first { it is RatingBottomSheet } as RatingBottomSheet
        val ratingBar = sheet.requireView().findViewById<MaterialRatingBar>(R.id.rating_bar_bottom_sheet_rating)
        // Calls the bar's listener directly with 3.5 and fromUser true, as a drag to three and a
        // half stars would.
        ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, 3.5f, true)
        sheet.requireView().findViewById<View>(R.id.button_bottom_sheet_rating_submit).performClick()
        app.waitUntil("the sheet to close") { main.supportFragmentManager.fragments.none { it is RatingBottomSheet } }

        // A 3.5 input is expected to reach the callback as 3.0, so half stars round down to whole
        // stars.
        assertEquals(3.0f, rating)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aRatingSheetThatTheSystemRebuildsClosesItself() {
        val main = app.signIn("student", "student123") as MainActivity
        RatingBottomSheet.show(main.supportFragmentManager) { }
        app.waitUntil("the sheet") { main.supportFragmentManager.fragments.any { it is RatingBottomSheet && it.view != null } }
        // recreate() destroys the activity and builds a new one that restores its fragments. The
        // restored sheet has none of the lambdas passed to show and must remove itself.
        val rebuilt = app.controller!!.recreate().get() as MainActivity
        app.waitUntil("the rebuilt sheet to close") { rebuilt.supportFragmentManager.fragments.none { it is RatingBottomSheet } }
    }

    /**
     * Wraps Robolectric's shadowOf so dialog shadows can be read without importing that overload.
     */
    private fun shadowOf(dialog: AlertDialog) = org.robolectric.Shadows.shadowOf(dialog)
}
