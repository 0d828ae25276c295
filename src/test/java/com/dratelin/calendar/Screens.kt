package com.dratelin.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView

/** Opens a drawer item and waits for its screen. */
internal inline fun <reified T : Fragment> AppStartRule.openDrawerItem(main: MainActivity, item: Int): T {
    main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu.performIdentifierAction(item, 0)
    return waitFor("the screen of the drawer item") { shown<T>(main) }
}

/** The screen or sheet of that type that Main shows. */
internal inline fun <reified T : Fragment> shown(main: MainActivity): T? =
    (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.isResumed }

internal fun <T> AppStartRule.waitFor(what: String, value: () -> T?): T {
    var found: T? = null
    waitUntil(what) { value().also { found = it } != null }
    return found!!
}

/** Every text a view shows, in order. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The row of a list that shows the text. */
internal fun ViewGroup.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { text in it.texts() }
