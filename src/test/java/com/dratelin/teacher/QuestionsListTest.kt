/*
 * Covers the teacher's questions list for an assignment, and uses helpers from the assignments
 * tests to open lists, find rows and wait for screens. One test creates an exam through the add
 * form, stores a question for it directly in the server's store, and opens the questions list from
 * the assignment row's action button. It then deletes that question through a confirmation dialog.
 * The other test opens the add sheet for an existing assignment and reads the question types it
 * offers, finding the sheet with shownScreenDialog among the nav host's child fragments.
 */
package com.dratelin.teacher

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.AssignmentsFragment
import com.dratelin.assignments.R
import com.dratelin.assignments.add.AddAssignmentFragment
import com.dratelin.assignments.assignmentRow
import com.dratelin.assignments.openList
import com.dratelin.assignments.row
import com.dratelin.assignments.screen
import com.dratelin.assignments.shownScreen
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class QuestionsListTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aTeacherAddsAnAssignmentOpensItsQuestionsAndDeletesOne() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        // The add button is pressed on the exams list, so the new assignment is expected to be
        // stored as an exam, which the type check below confirms.
        app.openList(main, R.id.item_menu_activity_main_navigation_view_exams).requireView()
            .findViewById<View>(R.id.floating_action_button_fragment_assignments_add).performClick()
        val form = app.screen<AddAssignmentFragment>(main).requireView()
        form.findViewById<EditText>(R.id.edit_text_fragment_add_assignment_title).setText("Reading exam")
        form.findViewById<EditText>(R.id.edit_text_fragment_add_assignment_total_grade).setText("10")
        form.findViewById<View>(R.id.button_fragment_add_assignment_save).performClick()
        // Saving is expected to return to the assignments list.
        app.waitUntil("the list") { main.shownScreen() is AssignmentsFragment }

        // The new assignment is read back by its title; total_grade is stored as the string "10".
        val assignment = app.server.store().first("assignments", "title", "Reading exam")
        assertEquals("Exam", assignment.get("type").asString)
        assertEquals("10", assignment.get("total_grade").asString)
        // Questions are written on the school's portal; one is stored for the new assignment.
        app.server.store().add("questions", JsonObject().apply {
            // Uses the same id value the assignment was stored with, so the question belongs to
            // this assignment's list.
            add("assignment_id", assignment.get("id"))
            addProperty("type", "essay")
            addProperty("title", "Summarise the story.")
            addProperty("grade", "10")
        })
        // The row's action button opens the assignment's questions list.
        app.assignmentRow(app.screen(main), "Reading exam").findViewById<View>(R.id.button_row_assignment_action).performClick()
        val questions = app.screen<QuestionsListFragment>(main).requireView()
        val list = questions.findViewById<RecyclerView>(R.id.recycler_view_fragment_questions_list)
        val row = app.row(list, R.id.text_view_row_questions_list_title, "Summarise the story.")
        // The type column shows the essay type's name from the string resources.
        assertEquals(main.getString(R.string.question_type_essay),
            row.findViewById<TextView>(R.id.text_view_row_questions_list_type).text.toString())
        row.findViewById<View>(R.id.image_view_row_questions_list_delete).performClick()
        // Deleting asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Done when no child of the list has a question title view; children without one do not
        // count.
        app.waitUntil("the question to go") { list.children.none { it.findViewById<TextView>(R.id.text_view_row_questions_list_title) != null } }

        // The store must no longer hold any question for this assignment.
        assertNull(app.server.store().first("questions", "assignment_id", assignment.get("id")))
    }

    @Test
    fun theAddButtonOpensTheSheetOfTheSevenQuestionTypes() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        app.assignmentRow(app.openList(main, R.id.item_menu_activity_main_navigation_view_assignments), "Fractions homework")
            .findViewById<View>(R.id.button_row_assignment_action).performClick()
        app.screen<QuestionsListFragment>(main).requireView()
            .findViewById<View>(R.id.floating_action_button_fragment_questions_list_add).performClick()
        // The sheet is a child of the nav host rather than its primary screen, so it is looked up
        // with shownScreenDialog.
        app.waitUntil("the sheet") { main.shownScreenDialog() != null }

        // drop(1) skips the layout's first child; every remaining child must be a TextView or the
        // cast fails, and the texts are read in layout order.
        val types = main.shownScreenDialog()!!.requireView()
            .findViewById<LinearLayout>(R.id.linear_layout_fragment_question_types_bottom_sheet)
            .children.drop(1).map { (it as TextView).text.toString() }.toList()
        assertEquals(listOf("Essay", "Fill in the blank", "Hotspot", "Matching", "Multiple choice", "Multiple select", "True or false"), types)
    }

    /**
     * Returns the first sheet fragment whose view exists and skips any that has no view yet.
     */
    private fun MainActivity.shownScreenDialog(): QuestionTypesBottomSheetFragment? =
        (supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main)!!)
            .childFragmentManager.fragments.filterIsInstance<QuestionTypesBottomSheetFragment>().firstOrNull { it.view != null }
}
