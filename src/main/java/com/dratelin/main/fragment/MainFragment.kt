/*
 * Builds the bottom bar and the inner navigation from the role's bottom graph, whose name comes
 * from MainActivity's view model. Each top-level destination becomes a menu item. The bottom graph
 * replaces this fragment's own node in a fresh copy of the activity graph, and selecting an item
 * navigates the inner controller to the destination of the same id.
 */
package com.dratelin.main.fragment

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.main.MainActivity
import com.dratelin.main.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The start screen of Main: the bottom navigation over the screens of the role's bottom graph,
 * which open here with the shared dialogs and lists beside them, starting at the graph's start
 * screen.
 */
@Screen("Main")
class MainFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity
        val bottomNavigationView = view.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_fragment_main)
        val host = childFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        val bottomGraph = host.navController.navInflater.inflate(
            activity.navigationResource(activity.viewModel.getBottomNavigationViewNavigationResource())
        )
        // Item ids equal destination ids, which is what lets the listener navigate with itemId
        // directly.
        bottomGraph.forEach { bottomNavigationView.menu.add(Menu.NONE, it.id, Menu.NONE, it.label) }
        val startDestination = bottomGraph.startDestinationId
        // A start id of 0 means the bottom graph names no start screen. The menu items stay, but
        // no graph or listener is set.
        if (startDestination == 0) return

        val graph = host.navController.navInflater.inflate(R.navigation.navigation_activity_main)
        // Removed so the inner host does not hold a nested MainFragment. The !! requires the
        // activity graph to contain mainFragment.
        graph.remove(graph.findNode(R.id.mainFragment)!!)
        graph.addAll(bottomGraph)
        graph.setStartDestination(startDestination)
        host.navController.graph = graph
        bottomNavigationView.setOnItemSelectedListener {
            host.navController.navigate(it.itemId)
            true
        }
    }
}
