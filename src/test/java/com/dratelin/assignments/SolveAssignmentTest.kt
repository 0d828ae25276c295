/*
 * Walks students through solving assignments from the list, through the details screen's start
 * button, into SolveAssignmentFragment. There a ViewPager2 shows one question per page and a Next
 * button advances. page() waits until both the pager position and that page's child fragment view
 * are ready. Every answer is then read back from the fake server's submissions record: drafts are
 * saved while paging, and answers, status and grade are saved on the final Next. The tests cover
 * answer feedback sheets, resuming at the last question, server-side validation, several question
 * types, pages being rebuilt, and a timed exam's auto advance.
 */
package com.dratelin.assignments

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.assignments.details.AssignmentDetailsFragment
import com.dratelin.assignments.solve.SolveAssignmentFragment
import com.dratelin.assignments.solve.response.AnswerResponseBottomSheetFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SolveAssignmentTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * Convenience overload that first opens the drawer list, then follows the same path as the
     * overload below.
     */
    private fun openSolve(main: MainActivity, menuItemId: Int, title: String): SolveAssignmentFragment =
        openSolve(main, app.openList(main, menuItemId), title)

    private fun openSolve(main: MainActivity, list: AssignmentsFragment, title: String): SolveAssignmentFragment {
        // The row's action button opens the details screen, and its start button opens the solving
        // screen. Each step waits for its screen before the next click.
        app.assignmentRow(list, title)
            .findViewById<View>(R.id.button_row_assignment_action).performClick()
        app.screen<AssignmentDetailsFragment>(main).requireView()
            .findViewById<View>(R.id.button_fragment_assignment_details_start).performClick()
        return app.screen(main)
    }

    /** Waits until the given page is on screen, and returns its view. */
    private fun page(solve: SolveAssignmentFragment, position: Int): View {
        // The pager is looked up once. The loop below polls its current item.
        val pager = solve.requireView().findViewById<ViewPager2>(R.id.view_pager_fragment_solve_assignment)
        app.waitUntil("page $position") {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which here equals the position. A page counts as shown only when it is current and
            // its fragment view exists.
            pager.currentItem == position && solve.childFragmentManager.findFragmentByTag("f$position")?.view != null
        }
        return solve.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    private fun next(solve: SolveAssignmentFragment) =
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignment_next).performClick()

    private fun pick(group: RadioGroup, text: String) =
        group.children.map { it as RadioButton }.first { it.text == text }.performClick()

    /** Waits for the answer-response sheet, checks its message and closes it. */
    private fun closeResponse(solve: SolveAssignmentFragment, message: String) {
        // The sheet is a child fragment of the solving screen, not of the activity, so it is
        // looked up in the child manager.
        app.waitUntil("the response") { solve.childFragmentManager.fragments.any { it is AnswerResponseBottomSheetFragment && it.view != null } }
        val sheet = solve.childFragmentManager.fragments.first { it is AnswerResponseBottomSheetFragment }.requireView()
        assertEquals(message, sheet.findViewById<TextView>(R.id.text_view_bottom_sheet_answer_response_message).text.toString())
        sheet.findViewById<View>(R.id.button_bottom_sheet_answer_response_submit).performClick()
    }

    private fun submission(assignmentId: Int): JsonObject? =
        app.server.store().first("submissions", "assignment_id", assignmentId)

    @Test
    fun aStudentAnswersLeavesComesBackAtTheLastQuestionAndSubmits() {
        val main = app.signIn("student", "student123") as MainActivity
        var solve = openSolve(main, R.id.item_menu_activity_main_navigation_view_assignments, "Fractions homework")
        // On "Fractions homework", the choice "1/2" is expected to be stored as "b".
        pick(page(solve, 0).findViewById(R.id.radio_group_fragment_multiple_choice_answers), "1/2")
        solve.requireView().findViewById<View>(R.id.image_view_fragment_solve_assignment_hint).performClick()
        assertEquals("The smaller the bottom number, the bigger the piece.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        next(solve)
        // Next on an answered question is expected to show feedback first; the page only changes
        // after the sheet is closed.
        closeResponse(solve, "Right: one half is the biggest piece.")
        page(solve, 1)
        // After the move to page 1, the draft must already hold question 101's answer on the
        // server.
        assertEquals("b", submission(1)!!.getAsJsonObject("draft").get("101").asString)

        // Two back presses leave the solving screen and the details screen, returning to the list.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        solve = openSolve(main, app.screen<AssignmentsFragment>(main), "Fractions homework")
        // Reopening starts at page 1, the last question reached, not page 0.
        pick(page(solve, 1).findViewById(R.id.radio_group_fragment_true_false), "False")
        // The counter is position plus one over the number of questions: page 1 of 3 reads "2/3".
        assertEquals("2/3", solve.requireView().findViewById<TextView>(R.id.text_view_fragment_solve_assignment_counter).text.toString())
        next(solve)
        // "False" is expected to be wrong here, so the sheet shows a hint instead of praise.
        closeResponse(solve, "Write both with quarters and add them again.")
        page(solve, 2).findViewById<EditText>(R.id.edit_text_fragment_essay_answer).setText("The smaller bottom number gives bigger pieces.")
        next(solve)
        // Next on the last page submits, and submission status turns "submitted".
        app.waitUntil("the submission") { submission(1)!!.get("status").asString == "submitted" }

        val answers = submission(1)!!.getAsJsonObject("answers")
        assertEquals("b", answers.get("101").asString)
        assertEquals("false", answers.get("102").asString)
        assertEquals("The smaller bottom number gives bigger pieces.", answers.get("103").asString)
        // The server's grade for these three answers is expected to be 4.0. The details screen
        // must then be shown again.
        assertEquals(4.0, submission(1)!!.get("grade").asDouble, 0.0)
        app.screen<AssignmentDetailsFragment>(main)
    }

    @Test
    fun submittingWithARequiredAnswerMissingShowsTheServersMessage() {
        val main = app.signIn("student", "student123") as MainActivity
        val solve = openSolve(main, R.id.item_menu_activity_main_navigation_view_assignments, "Fractions homework")
        page(solve, 0)
        // Tapping the third entry of the question strip jumps straight to page 2, leaving question
        // 1 unanswered.
        solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_solve_assignment_questions).getChildAt(2).performClick()
        page(solve, 2).findViewById<EditText>(R.id.edit_text_fragment_essay_answer).setText("An answer")
        next(solve)
        app.waitUntil("the message") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Answer question 1 before submitting.", ShadowToast.getTextOfLatestToast())
        // A submission refused for the missing answer stays "in_progress", and the solving screen
        // stays resumed.
        assertEquals("in_progress", submission(1)!!.get("status").asString)
        assertTrue(solve.isResumed)
    }

    @Test
    fun multipleSelectFillBlankMatchingAndHotspotAnswersAreSubmittedAndGraded() {
        val main = app.signIn("student", "student123") as MainActivity
        val solve = openSolve(main, R.id.item_menu_activity_main_navigation_view_assignments, "Science homework")
        val choices = page(solve, 0).findViewById<LinearLayout>(R.id.linear_layout_fragment_multiple_select_answers)
        // Ticks every choice except "The Moon". They are stored lowercased and comma-joined as
        // "mars,venus".
        choices.children.filter { (it as TextView).text != "The Moon" }.forEach { it.performClick() }
        next(solve)
        val blanks = page(solve, 1).findViewById<LinearLayout>(R.id.linear_layout_fragment_fill_blank_blanks)
        blanks.getChildAt(0).findViewById<EditText>(R.id.edit_text_row_fill_blank_answer).setText("0")
        blanks.getChildAt(1).findViewById<EditText>(R.id.edit_text_row_fill_blank_answer).setText("solid")
        next(solve)
        val items = page(solve, 2).findViewById<LinearLayout>(R.id.linear_layout_fragment_matching_items)
        items.getChildAt(0).findViewById<Spinner>(R.id.spinner_row_matching_choices).setSelection(1)
        items.getChildAt(1).findViewById<Spinner>(R.id.spinner_row_matching_choices).setSelection(2)
        // Spinner selection callbacks are posted to the main looper, so it is idled before Next
        // reads the matches.
        shadowOf(Looper.getMainLooper()).idle()
        next(solve)
        val image = page(solve, 3).findViewById<ImageView>(R.id.image_view_fragment_hotspot_image)
        val time = SystemClock.uptimeMillis()
        // A lift at 50% of the width and 80% of the height is stored as the fractions "0.50,0.80",
        // with two decimals.
        image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, image.width * 0.5f, image.height * 0.8f, 0))
        next(solve)
        app.waitUntil("the submission") { submission(2)?.get("status")?.asString == "submitted" }

        val answers = submission(2)!!.getAsJsonObject("answers")
        assertEquals("mars,venus", answers.get("201").asString)
        assertEquals("0", answers.get("202-1").asString)
        assertEquals("solid", answers.get("202-2").asString)
        assertEquals("first", answers.get("203-1").asString)
        assertEquals("third", answers.get("203-2").asString)
        assertEquals("0.50,0.80", answers.get("204").asString)
        // All four answered parts give a grade of 20.0. The next test leaves matching out and
        // expects 15.0.
        assertEquals(20.0, submission(2)!!.get("grade").asDouble, 0.0)
    }

    @Test
    fun answersStayWhenAPageIsBuiltAgainAfterPagingBack() {
        val main = app.signIn("student", "student123") as MainActivity
        val solve = openSolve(main, R.id.item_menu_activity_main_navigation_view_assignments, "Science homework")
        // The first page's fragment is kept so the test can check later that paging back built a
        // new one.
        val first = solve.childFragmentManager.findFragmentByTag("f0")
        val choices = page(solve, 0).findViewById<LinearLayout>(R.id.linear_layout_fragment_multiple_select_answers)
        choices.children.filter { (it as TextView).text != "The Moon" }.forEach { it.performClick() }
        next(solve)
        val blanks = page(solve, 1).findViewById<LinearLayout>(R.id.linear_layout_fragment_fill_blank_blanks)
        blanks.getChildAt(0).findViewById<EditText>(R.id.edit_text_row_fill_blank_answer).setText("0")
        blanks.getChildAt(1).findViewById<EditText>(R.id.edit_text_row_fill_blank_answer).setText("solid")
        next(solve)
        // The matching page is passed without an answer, so no "203" keys are checked below.
        page(solve, 2)
        next(solve)
        val image = page(solve, 3).findViewById<ImageView>(R.id.image_view_fragment_hotspot_image)
        val time = SystemClock.uptimeMillis()
        image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, image.width * 0.5f, image.height * 0.8f, 0))
        (2 downTo 0).forEach { position ->
            solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignment_previous).performClick()
            // Each step back waits for that page, so the pager reaches page 0 one position at a
            // time.
            page(solve, position)
        }
        // A different instance at "f0" shows the page was rebuilt, so the ticks below come from
        // saved answers, not from old views.
        assertTrue(solve.childFragmentManager.findFragmentByTag("f0") !== first)
        val ticked = page(solve, 0).findViewById<LinearLayout>(R.id.linear_layout_fragment_multiple_select_answers)
            .children.map { it as CheckBox }.filter { it.isChecked }.map { it.text.toString() }.toList()
        assertEquals(listOf("Mars", "Venus"), ticked)
        (1..3).forEach { position ->
            next(solve)
            // Pages 1 to 3 are stepped through again without changing answers, so Next on page 3
            // then submits.
            page(solve, position)
        }
        next(solve)
        app.waitUntil("the submission") { submission(2)?.get("status")?.asString == "submitted" }

        val answers = submission(2)!!.getAsJsonObject("answers")
        assertEquals("mars,venus", answers.get("201").asString)
        assertEquals("0", answers.get("202-1").asString)
        assertEquals("solid", answers.get("202-2").asString)
        assertEquals("0.50,0.80", answers.get("204").asString)
        // The same answers minus matching give 15.0, against 20.0 when matching was answered too.
        assertEquals(15.0, submission(2)!!.get("grade").asDouble, 0.0)
    }

    @Test
    fun aTimedExamMovesToTheNextQuestionWhenTheTimeIsUp() {
        val main = app.signIn("student", "student123") as MainActivity
        // "Mid-term exam" is the timed case, opened from the exams list.
        val solve = openSolve(main, R.id.item_menu_activity_main_navigation_view_exams, "Mid-term exam")
        pick(page(solve, 0).findViewById(R.id.radio_group_fragment_multiple_choice_answers), "1/2")
        // Swiping is off, so only the buttons and the timer can change page.
        assertFalse(solve.requireView().findViewById<ViewPager2>(R.id.view_pager_fragment_solve_assignment).isUserInputEnabled)
        // Advances the main looper's clock by 30 seconds; the timer may read 00:30 or 00:29,
        // allowing one tick of drift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val timer = solve.requireView().findViewById<TextView>(R.id.text_view_fragment_solve_assignment_timer)
        assertTrue(timer.text.toString() in setOf("00:30", "00:29"))

        // Another 31 seconds, 61 in all, must end the time for the question and move the pager to
        // page 1 without a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        page(solve, 1)

        // The auto advance still saves the picked "1/2", stored here as "a" for question 301.
        assertEquals("a", submission(3)!!.getAsJsonObject("draft").get("301").asString)
    }
}
