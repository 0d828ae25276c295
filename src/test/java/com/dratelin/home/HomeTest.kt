package com.dratelin.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.home.student.StudentHomeFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val app = AppStartRule()

    /** The screen shown in Main's bottom navigation host, once there is one. */
    private fun MainActivity.home(): Fragment {
        val main = (supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        app.waitUntil("the home screen") {
            main.childFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_main)
                ?.childFragmentManager?.primaryNavigationFragment?.view != null
        }
        return (main.childFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }

    private fun RecyclerView.texts(position: Int, id: Int) = getChildAt(position).findViewById<TextView>(id).text.toString()

    @Test
    fun aStudentLandsOnTheHomeWithTheSeededShortcuts() {
        val main = app.signIn("student", "student123") as MainActivity
        val home = main.home() as StudentHomeFragment
        val shortcuts = home.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        app.waitUntil("the shortcuts") { shortcuts.childCount == 8 }

        assertEquals("Exams", shortcuts.texts(0, R.id.text_view_row_dashboard_shortcut_title))
        assertEquals("1", shortcuts.texts(0, R.id.text_view_row_dashboard_shortcut_count))
        assertEquals("Assessments", shortcuts.texts(7, R.id.text_view_row_dashboard_shortcut_title))
        assertEquals("2", shortcuts.texts(7, R.id.text_view_row_dashboard_shortcut_count))
        assertEquals("Sami", home.requireView().findViewById<TextView>(R.id.text_view_fragment_home_user_name).text.toString())
        assertEquals("4.5", home.requireView().findViewById<TextView>(R.id.text_view_fragment_home_user_rating).text.toString())
    }
}
