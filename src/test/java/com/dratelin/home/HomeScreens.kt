package com.dratelin.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule

/**
 * The screen shown in Main's bottom navigation (the role's home, once it has loaded its view).
 */
fun AppStartRule.home(main: MainActivity): Fragment {
    val host = { (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment?.childFragmentManager
        ?.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_main) as NavHostFragment? }
    waitUntil("the home screen") { host()?.childFragmentManager?.primaryNavigationFragment?.view != null }
    return host()!!.childFragmentManager.primaryNavigationFragment!!
}

/** The text of a view of the list's row at [position]. */
fun RecyclerView.text(position: Int, id: Int): String = getChildAt(position).findViewById<TextView>(id).text.toString()

fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)
