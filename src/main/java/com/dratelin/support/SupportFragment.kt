package com.dratelin.support

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The support fragment
 *
 */
@Screen("Support")
class SupportFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SupportViewModel

    /**
     * Get the layout id of the fragment.
     *
     * @return the layout id.
     */
    override val layoutId = R.layout.fragment_support

    /* The progress bar which shows loading progress */
    private var progressBar: ProgressBar? = null

    /** The recycler view of the screen. */
    private var recyclerView: RecyclerView? = null

    /* The adapter associated with the recycler view */
    private var adapter: SupportAdapter? = null

    /** The refresh layout to allow pull to refresh */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /** The error view. */
    private var errorView: ErrorView? = null

    /** The filter selector. */
    private var filterView: QuickFilterView? = null

    /** The search view. */
    private var searchView: SearchView? = null

    /** Add support ticket */
    private var addSupportTicket: FloatingActionButton? = null

    /**
     * Called when the fragment created.
     *
     * @param savedInstanceState the fragment saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks never run and the search view is never assigned.
        setHasOptionsMenu(true)
    }

    /**
     * Called when the view of the fragment created.
     *
     * @param view the created view.
     * @param savedInstanceState the fragment saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be found first, because the listener and filter setup use these fields.
        findViews()
        initListeners()
        initFilter()
    }

    /**
     * Init the related fields to filters.
     *
     */
    private fun initFilter() {
        filterView?.setAdapter(R.array.support_filter_entries, R.array.support_filter_entry_values)
        filterView?.setOnFilterSelectedListener {
            // Paging is reset and the list scrolled to the top before reloading, so results for
            // the new filter start at the first row.
            adapter?.resetPaging()
            recyclerView?.scrollToPosition(0)
            getSupport()
        }
    }

    /**
     * Find the view by id of the layout.
     *
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_support)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_support)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_support)
        errorView = view?.findViewById(R.id.error_view_fragment_support)
        filterView = view?.findViewById(R.id.filter_view_fragment_support)
        addSupportTicket = view?.findViewById(R.id.floating_action_button_fragment_add_support)
    }

    /**
     * Init the listeners the fragment needs.
     *
     */
    private fun initListeners() {
        addSupportTicket?.setOnClickListener {
            findNavController().navigate(SupportFragmentDirections.addSupportTicket())
        }
        swipeRefreshLayout?.setOnRefreshListener {
            // This requests page 1 directly and resets the adapter's paging the way getSupport()
            // does.
            adapter?.resetPaging()
            viewModel.getSupport(searchView?.query, filterView?.getSelectedFilterKey(), 1)
                .observe(this, Observer { handleResource(it) })
        }
        // The search view is assigned only in onPrepareOptionsMenu, so this first request may go
        // out with a null query.
        getSupport()
    }

    /**
     * Build the options menu.
     *
     * @param menu the menu to be built.
     * @param inflater menu inflater.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_support, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Called when prepare the options menu.
     *
     * @param menu the options menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.item_menu_fragment_support_search)
        // With a safe cast, an action view of another type leaves the search view null, and no
        // search listeners are set.
        searchView = item.actionView as? SearchView
        // This starts as an empty string, so a first empty text change is ignored. It is reset
        // whenever the menu is prepared again, along with the listener.
        var searchFor: String? = ""
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Searching is driven by text changes, so submit is left to the default handling.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()
                // The comparison uses trimmed text, so edits that only add or remove surrounding
                // spaces do not start a new search.
                if (searchText == searchFor) {
                    return true
                }
                searchFor = searchText
                // Debounce: only search if the text is unchanged after the delay
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    // Debounce check: each keystroke's coroutine compares its own text with the
                    // latest one after 500 ms, so only the last change within that window reloads.
                    if (searchText != searchFor) {
                        return@launch
                    }
                    getSupport()
                }
                return true
            }
        })
        searchView?.setOnCloseListener {
            getSupport()
            // Returning false keeps the search view's default close handling.
            return@setOnCloseListener false
        }
    }

    /**
     * Get the support.
     *
     * @param pageNumber The page number to get.
     */
    private fun getSupport(pageNumber: Int = 1) {
        // Page 1 means a fresh query, so paging is reset and new results replace the list instead
        // of being appended.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel
            .getSupport(searchView?.query, filterView?.getSelectedFilterKey(), pageNumber)
            .observe(this, Observer { handleResource(it) })
    }

    /**
     * Handle the resource from the view model.
     *
     * @param resource The resource from the view model.
     */
    private fun handleResource(resource: Resource?) {
        // A null resource matches no branch and is ignored.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
            null -> Unit
        }
    }

    /**
     * Handle the loading resource from the view model to show or hide the progress bar.
     *
     * @param resource the loading resource.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            // Hiding the loading state also stops the pull-to-refresh spinner.
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Handle the success resource configuring the adapter.
     *
     */
    private fun handleSuccessResource() {
        // The adapter is built on the first success only, so its load-more and click listeners are
        // attached once. Later successes just refresh the shown data.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    /**
     * Init the adapter associated with the recycler view.
     *
     */
    private fun initAdapter() {
        adapter = SupportAdapter(viewModel).also {
            recyclerView?.adapter = it
        }
        adapter?.setOnLoadMoreListener { getSupport(pageNumber = it) }
    }

    /**
     * Init the adapter listener related to the adapter events.
     *
     */
    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { _, position ->
            val support = viewModel.getSupportTicket(position)
            val directions = SupportFragmentDirections.actionNavigationFragmentMainSupportDetails(support?.ticketTitle, support?.ticketId)
            GlobalScope.launch(Dispatchers.Main) {
                if (findNavController().currentDestination?.getAction(directions.actionId) != null) {
                    findNavController().navigate(directions)
                }
                delay(1000)
            }
        }
    }

    /**
     * Handle the error resource from the view model showing the error view.
     *
     * @param resource the error resource.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // When items are already listed, a toast keeps them visible. With nothing to show, the
        // error view takes over and its retry reloads from page 1.
        if ((adapter?.itemsCount ?: 0) > 0) {
            Toast.makeText(context, context?.getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG).show()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener { getSupport() }
            adapter?.finishLoading()
        }
    }

    /**
     * Called when the fragment view destroyed.
     *
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        // Clearing the adapter means the next view builds and attaches a new one on its first
        // success.
        adapter = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        addSupportTicket = null
        searchView = null
        super.onDestroyView()
    }

    /**
     * Holds the constants of the fragment.
     *
     */
    companion object {

        @Deprecated("Using hard coded scrolling position instead.")
        private const val RECYCLER_VIEW_SCROLL_POSITION = 0
    }
}
