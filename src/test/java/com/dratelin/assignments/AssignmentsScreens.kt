package com.dratelin.assignments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule

/**
 * Reaching the assignments screens in Main as a user does, for the tests of this area.
 */
fun MainActivity.shownScreen(): Fragment? =
    (supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Waits until Main shows a screen of the given class, and returns it. */
inline fun <reified T : Fragment> AppStartRule.screen(main: MainActivity): T {
    waitUntil("the ${T::class.java.simpleName}") { (main.shownScreen() as? T)?.view != null }
    return main.shownScreen() as T
}

/** Opens a drawer item's list of assignments. */
fun AppStartRule.openList(main: MainActivity, menuItemId: Int): AssignmentsFragment {
    main.goToFragment(menuItemId, Bundle())
    return screen(main)
}

/**
 * Waits until the list shows a row whose view [titleId] reads [title], scrolling down through the
 * list (and back to its top) until it does, and returns the row.
 */
fun AppStartRule.row(list: RecyclerView, titleId: Int, title: String): View {
    fun shown() = list.children.firstOrNull { it.findViewById<TextView>(titleId)?.text?.toString() == title }
    waitUntil("the row \"$title\"") {
        shown() != null || false.also { if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2) else list.scrollToPosition(0) }
    }
    return shown()!!
}

/** The row of an assignment in the shown list. */
fun AppStartRule.assignmentRow(list: AssignmentsFragment, title: String): View =
    row(list.requireView().findViewById(R.id.recycler_view_fragment_assignments), R.id.text_view_row_assignment_title, title)
