/*
 * Ties the behaviours list on screen to a BehavioursViewModel supplied by the role's subclass:
 * onViewCreated finds the views, sets the filter, refresh, retry and load-more listeners, then
 * asks for page 1. Every load goes through getBehaviours, which observes a fresh LiveData from
 * loadBehaviours for the life of the view and hands each Resource to handleResource. That method
 * toggles the progress and error views and tells the adapter to redraw and stop loading. Reloads
 * from the filter, the search, a swipe or a retry all reset paging and return to the top first.
 */
package com.calrolix.behaviours

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource

/**
 * The behaviours list of a role: pages loaded as the list scrolls, a quick filter by type and a
 * search in the toolbar; pulled down, it loads again from the first page. The add button of the
 * layout stays hidden unless the role shows it.
 */
@Screen("Behaviours")
abstract class BehavioursFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_behaviours

    /**
     * Views are held only between onViewCreated and onDestroyView, which sets each back to null;
     * code reaching them uses ?. and so does nothing while no view exists.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var quickFilterView: QuickFilterView? = null
    private var searchView: SearchView? = null

    abstract fun getBehaviorViewModel(): BehavioursViewModel

    /**
     * Called again on each load and in handleResource, so the paging reset, listeners and redraws
     * reach the shown list only if each call returns the same adapter.
     */
    abstract fun getBehaviorAdapter(): BehavioursAdapter<*>

    /**
     * Sets what a click on a row, or on one of its buttons, does.
     */
    abstract fun handleAdapterListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        progressBar = view.findViewById(R.id.progress_bar_fragment_behaviours)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_behaviours)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_behaviours)
        errorView = view.findViewById(R.id.error_view_fragment_behaviours)
        quickFilterView = view.findViewById(R.id.filter_view_fragment_behaviours)
        quickFilterView?.setAdapter(R.array.behaviours_filter_entries, R.array.behaviours_filter_entry_values)
        quickFilterView?.setSelectedFilter("all")
        // The listener is set after the default filter "all" is chosen, so that choice does not
        // trigger reload through it.
        quickFilterView?.setOnFilterSelectedListener { reload() }
        swipeRefreshLayout?.setOnRefreshListener { reload() }
        errorView?.setOnRetryClickListener { reload() }
        getBehaviorAdapter().resetPaging()
        // The adapter passes the page it wants; pages above 1 add to the view model's list rather
        // than replacing it.
        getBehaviorAdapter().setOnLoadMoreListener { getBehaviours(it) }
        recyclerView?.adapter = getBehaviorAdapter()
        handleAdapterListeners()
        getBehaviours()
    }

    private fun reload() {
        getBehaviorAdapter().resetPaging()
        recyclerView?.scrollToPosition(0)
        getBehaviours()
    }

    /**
     * searchView stays null until the menu is prepared, so the first load may send a null query.
     * Example: load-more for page 3 calls loadBehaviours(query, filter, 3).
     */
    private fun getBehaviours(pageNumber: Int = 1) {
        getBehaviorViewModel()
            .loadBehaviours(searchView?.query, quickFilterView?.selectedFilterKey, pageNumber)
            .observe(viewLifecycleOwner) { handleResource(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_behaviours_toolbar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * A submitted search loads the first page of what it finds; clearing the search loads all.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        searchView = menu.findItem(R.id.item_menu_fragment_behaviours_search)?.actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                reload()
                // Returning false lets SearchView also run its own default action for a submit.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the text reloads; other edits wait for a submit. Returning true
                // marks the change as handled.
                if (newText.isNullOrEmpty()) reload()
                return true
            }
        })
    }

    private fun handleResource(resource: Resource) {
        val adapter = getBehaviorAdapter()
        when (resource) {
            is Resource.Loading -> {
                // The view model emits Loading(true) only for page 1, so the progress bar shows
                // just for first-page loads; Loading(false) also stops the swipe spinner.
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                if (resource.show) errorView?.visibility = View.GONE
                else swipeRefreshLayout?.isRefreshing = false
            }
            is Resource.Error -> {
                // With rows shown, an error is only told; an empty list shows the error view.
                if (adapter.itemsCount > 0) {
                    Toast.makeText(
                        context,
                        requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                adapter.finishLoading()
            }
            else -> {
                adapter.notifyDataSetChanged()
                adapter.finishLoading()
            }
        }
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        swipeRefreshLayout = null
        errorView = null
        quickFilterView = null
        searchView = null
        super.onDestroyView()
    }
}
