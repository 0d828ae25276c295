/*
 * Signs in as the teacher, opens Surveys from the drawer, and checks that exactly one survey row
 * is shown, with the expected title and parent title.
 */
package com.dratelin.surveys

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveysTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aTeacherSeesTheSurveysAskedOfTeachers() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_surveys, 0)
        // The list counts only once its adapter is set; before that, or before the list is
        // inflated, rows() is null and the wait below reads 0.
        fun rows() = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_surveys)?.takeIf { it.adapter != null }
        app.waitUntil("the surveys") { (rows()?.childCount ?: 0) > 0 }

        val row = rows()!!.getChildAt(0)
        assertEquals(1, rows()!!.childCount)
        assertEquals("School year feedback", row.findViewById<TextView>(R.id.text_view_row_survey_title).text.toString())
        assertEquals("School evaluation", row.findViewById<TextView>(R.id.text_view_row_survey_parent_title).text.toString())
    }
}
