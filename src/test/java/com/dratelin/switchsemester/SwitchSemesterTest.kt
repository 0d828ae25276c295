/*
 * Switches a student's semester and checks that My Card then shows it. screen reads the main nav
 * host's primary fragment, row finds a semester row by its title, and marked tells whether that
 * row's check image is visible. The test opens the semester screen through goToFragment, moves the
 * mark from the second semester to the first, and checks the stored semester token. It then opens
 * My Card and reads each of its fields.
 */
package com.dratelin.switchsemester

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.mycard.MyCardFragment
import com.dratelin.start.AppStartRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchSemesterTest {

    @get:Rule
    val app = AppStartRule()

    private fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * first throws NoSuchElementException if no laid-out row shows this title.
     */
    private fun RecyclerView.row(title: String): View = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.text_view_row_switch_semsters_title).text == title }

    private fun View.marked() = findViewById<View>(R.id.image_view_row_switch_semsters_selected).visibility == View.VISIBLE

    @Test
    fun aStudentSwitchesSemesterAndTheCardShowsIt() {
        val main = app.signIn("student", "student123") as MainActivity
        main.goToFragment(R.id.item_menu_activity_main_navigation_view_switch_semester, Bundle())
        lateinit var list: RecyclerView
        // Accepts the list only once both semester rows are laid out.
        app.waitUntil("the semesters") {
            (main.screen() as? SwitchSemesterFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_semester)
                ?.takeIf { it.childCount == 2 }?.let { list = it } != null
        }
        // The second semester starts out selected.
        assertEquals(listOf(false, true), listOf(list.row("First semester 2024/2025").marked(), list.row("Second semester 2024/2025").marked()))

        list.row("First semester 2024/2025").performClick()
        // The mark moves some time after the tap, so the test waits for it before checking the
        // other row.
        app.waitUntil("the mark to move") { list.row("First semester 2024/2025").marked() }
        assertEquals(false, list.row("Second semester 2024/2025").marked())
        // The chosen semester's token is stored in prefs.
        assertEquals("semester-1-token", app.prefs.semesterToken)

        main.goToFragment(R.id.item_menu_activity_main_navigation_view_my_card, Bundle())
        lateinit var card: View
        // Waits for the name, because the card's view exists before its data is bound.
        app.waitUntil("the card") {
            (main.screen() as? MyCardFragment)?.view?.takeIf {
                it.findViewById<TextView>(R.id.text_view_fragment_my_card_name).text.isNotEmpty()
            }?.let { card = it } != null
        }
        fun text(id: Int) = card.findViewById<TextView>(id).text.toString()
        assertEquals("Sami Haddad", text(R.id.text_view_fragment_my_card_name))
        assertEquals("Student", text(R.id.text_view_fragment_my_card_role))
        assertEquals("Dratelin Model School", text(R.id.text_view_fragment_my_card_school))
        // The card shows the semester just chosen, not the one selected at sign-in.
        assertEquals("First semester 2024/2025", text(R.id.text_view_fragment_my_card_semester))
        assertEquals("DRT-1-000001", text(R.id.text_view_fragment_my_card_number))
    }
}
