/*
 * Checks the assessments area as a student sees it: the list rows, one assessment's details, and
 * the drawer item that a school setting can hide. signIn() waits until the assessment-block
 * setting has reached prefs before any drawer check reads the item's visibility. Rows are read
 * through view holders found by adapter position, not through child views. The list's "85%" agrees
 * with the details' "17 / 20" mark, since 17 ÷ 20 = 0.85.
 */
package com.dratelin.asessments

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssessmentsTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var main: MainActivity

    /**
     * This is a property getter, so each read finds the current primary fragment again rather than
     * keeping the first one.
     */
    private val screen: Fragment?
        get() = (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Each read looks the menu up again, through findViewById on the current activity.
     */
    private val drawer get() = main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu

    private fun signIn() {
        main = app.signIn("student", "student123") as MainActivity
        // isAssessmentBlocked() stays null until the settings load. Waiting here keeps the
        // visibility assertions from running against the drawer's state before the settings
        // arrive.
        app.waitUntil("the school settings") { app.prefs.isAssessmentBlocked() != null }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun RecyclerView.row(position: Int, count: Int): View {
        // Waits for two things: the adapter must report exactly count items, and the position must
        // have a bound BaseBindingViewHolder. Together they ensure the !! below cannot hit a null
        // or an unbound holder.
        app.waitUntil("$count rows") { adapter?.itemCount == count && findViewHolderForAdapterPosition(position) is BaseBindingViewHolder }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aStudentOpensTheirAssessmentsAndOneAssessmentsDetails() {
        signIn()
        // With the seeded settings the assessments item must be visible before it is used.
        assertTrue(drawer.findItem(R.id.item_menu_activity_main_navigation_view_assessments).isVisible)
        drawer.performIdentifierAction(R.id.item_menu_activity_main_navigation_view_assessments, 0)
        app.waitUntil("the assessments") { (screen as? AssessmentsFragment)?.view != null }
        val list = screen!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assessments)
        // Two assessments are expected. Row 0 is kept so it can be clicked after its texts are
        // checked.
        val first = list.row(0, 2)
        assertEquals("Algebra quiz", text(first, R.id.text_view_row_assessment_title))
        assertEquals("Mathematics", text(first, R.id.text_view_row_assessment_subject))
        assertEquals("85%", text(first, R.id.text_view_row_assessment_percentage))
        assertEquals("Reading test", text(list.row(1, 2), R.id.text_view_row_assessment_title))

        first.performClick()
        app.waitUntil("the assessment's details") { (screen as? AssessmentsDetailsFragment)?.view != null }
        val details = screen!!.requireView()
        val parts = details.findViewById<RecyclerView>(R.id.recycler_view_fragment_assessments_details)
        // Position 1 of the two parts is "Inequalities", marked 8 / 10.
        val part = parts.row(1, 2)
        assertEquals("Inequalities", text(part, R.id.text_view_row_assessment_details_title))
        assertEquals("8 / 10", text(part, R.id.text_view_row_assessment_details_mark))
        // With the seeded settings, the percentage card is expected to be visible.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.card_view_fragment_assessments_details_percentage).visibility)
        assertEquals("Algebra quiz", text(details, R.id.text_view_fragment_assessments_details_title))
        assertEquals("85%", text(details, R.id.text_view_fragment_assessments_details_percentage))
        assertEquals("17 / 20", text(details, R.id.text_view_fragment_assessments_details_mark))
    }

    @Test
    fun aSchoolThatBlocksAssessmentsHidesThemFromTheDrawer() {
        // Sets the flag to the string "1" on school 1's settings in the fake server's store before
        // sign-in, so the settings fetched at sign-in carry the block.
        app.server.store().get("schools", 1).getAsJsonObject("settings").addProperty("is_assessment_blocked", "1")
        signIn()
        assertFalse(drawer.findItem(R.id.item_menu_activity_main_navigation_view_assessments).isVisible)
        // Report cards stays visible, which shows that only the assessments item is hidden.
        assertTrue(drawer.findItem(R.id.item_menu_activity_main_navigation_view_report_cards).isVisible)
    }
}
