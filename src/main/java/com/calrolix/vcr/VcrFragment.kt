package com.calrolix.vcr

import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.calrolix.vcr.admin.VcrAdminFragment
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class represent the vcr fragment that's
 * used to initialize the [VcrAdapter] and the UI layout.
 * And make the call to the server to get the data of the list.
 *
 */
@Screen("VCR")
abstract class VcrFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_vcr

    /**
     * The view model that used to handle
     * all the operations */
    abstract val vcrViewModel: com.calrolix.vcr.VcrViewModel

    /**
     * The adapter that used to initialize the list. */
    abstract val vcrAdapter: VcrAdapter<*>

    /**
     * The progress bar view that will be shown
     * in case of loading or pagination */
    private var progressBar: android.widget.ProgressBar? = null

    /**
     * The recycler view that used to show the data */
    private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null

    /**
     * The swipe refresh layout that used to
     * reload the list.
     *
     * Just add any layout that extends [androidx.swiperefreshlayout.widget.SwipeRefreshLayout]
     * anywhere in the [layoutId] layout */
    private var swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout? = null

    /**
     * The error view that will be shown in
     * case of error */
    private var errorView: com.dratelin.core.custom.views.ErrorView? = null

    /**
     * The quick filter view that will be shown
     * just above the list to quick filter the list.
     *
     * Just add [com.dratelin.core.custom.views.QuickFilterView]
     * anywhere in the [layoutId] layout. */
    private var quickFilterView: com.dratelin.core.custom.views.QuickFilterView? = null


    private var searchView: SearchView? = null

    var floatingActionButtonAdd: com.google.android.material.floatingactionbutton.FloatingActionButton? = null
    var startMaterialButton: com.google.android.material.button.MaterialButton? = null

    private var constraintLayoutList: androidx.constraintlayout.widget.ConstraintLayout? = null
    protected var constraintLayoutAddVCR: androidx.constraintlayout.widget.ConstraintLayout? = null

    @Inject
    lateinit var prefs: Prefs


    /**
     * Order matters: initFilter must run before initListeners, because the first load reads the
     * selected filter key from quickFilterView.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        findViews()
        initFilter()
        initListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_vcr)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_vcr)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_vcr)
        errorView = view?.findViewById(R.id.error_view_fragment_vcr)
        quickFilterView = view?.findViewById(R.id.filter_view_fragment_vcr)
        constraintLayoutList = view?.findViewById(R.id.fragment_vcr_constraint_layout_list)
        constraintLayoutAddVCR = view?.findViewById(R.id.fragment_vcr_constraint_layout_addVcr)
        startMaterialButton = view?.findViewById(R.id.fragment_vcr_button_start)
        floatingActionButtonAdd = view?.findViewById(R.id.floating_action_button_fragment_vcr_add)
    }

    /**
     * Unless this is a [VcrAdminFragment], set on refresh listener
     * to the [swipeRefreshLayout] to refresh the list and load
     * the first page. */
    private fun initListeners() {
      // The admin subclass gets neither the pull-to-refresh listener nor the initial load here.
      if (this !is VcrAdminFragment){
        swipeRefreshLayout?.setOnRefreshListener {
            // Paging is reset first so the reload starts again from page 1 rather than continuing
            // the old pages.
            vcrAdapter.resetPaging()
            getVirtualClassRooms()
        }

        getVirtualClassRooms()
      }
    }

    /**
     * Get the virtual class rooms from the view model
     */
    private fun getVirtualClassRooms(pageNumber: Int = 1) {
        val selectedFilter = quickFilterView?.selectedFilterKey
        val getVirtualClassRooms = vcrViewModel.getVirtualClassRooms(selectedFilter, pageNumber, searchView?.query)
        // Each call observes a new LiveData bound to viewLifecycleOwner, so observation ends when
        // the view is destroyed.
        getVirtualClassRooms.observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    /**
     * Initialize the quick filter view with the static filter
     * values from the array resources "vcr_filter_entries"
     * and "vcr_filter_entry_values". */
    private fun initFilter() {
        quickFilterView?.setAdapter(R.array.vcr_filter_entries, R.array.vcr_filter_entry_values)
        // The initial filter key "0" is selected before the listener is attached; the first load
        // comes from initListeners.
        quickFilterView?.setSelectedFilter("0")
        quickFilterView?.setOnFilterSelectedListener {
            vcrAdapter.resetPaging()
            // Scrolling to the top keeps the old scroll offset from being applied to the newly
            // filtered first page.
            recyclerView?.scrollToPosition(0)
            getVirtualClassRooms(1)
        }
    }

    /**
     * Inflate the layout file that represents the menu items and
     * the action views.
     *
     * You may edit the file from the resources of the module with
     * the name "menu_vcr_toolbar.xml"
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vcr_toolbar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val search = menu.findItem(R.id.item_menu_fragment_vcr_rooms_search)
        val searchActionView = search.actionView
        // If the action view is not a SearchView, searchView stays null and loads are sent with a
        // null query.
        searchView = if (searchActionView is SearchView) {
            searchActionView
        } else {
            null
        }

        searchView?.let { searchView ->
            val scope = GlobalScope
            // This starts as "" so that an empty or whitespace-only first change (trimmed to "")
            // triggers no load.
            var searchFor: String? = ""
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false keeps the SearchView's default submit handling; loading is
                    // driven by text changes only.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    // Text that trims to the current pending value is ignored; for example, "ab "
                    // after "ab" does not schedule another load.
                    if (searchText == searchFor) return true

                    searchFor = searchText

                    // This runs on Main because the load observes LiveData and touches views.
                    scope.launch(Dispatchers.Main) {
                        delay(500)  //debounce timeOut
                        // This is a 500 ms debounce. Typing "a" and then "ab" within 500 ms loads
                        // only "ab", because the coroutine for "a" finds that searchFor has
                        // changed and exits.
                        if (searchText != searchFor || view == null)
                            return@launch

                        vcrAdapter.resetPaging()
                        getVirtualClassRooms()
                    }
                    return true
                }

            })

        }
        // Plain text input without suggestions
        searchView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        searchView?.setOnCloseListener {
            getVirtualClassRooms()
            // Returning false lets the SearchView run its default close behaviour after the
            // reload.
            false
        }

    }

    /**
     * In case of [Loading] show or hide the progress bar view
     * according to the received data.
     *
     * In case of [Success] handle the visibility of the data
     * according to the received data, then init the adapter,
     * then notify the adapters that the data set changes,
     * then finish the loading.
     *
     * In case of [Error] show a toast if the list already has
     * items, otherwise show the error view and finish the loading. */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading ->
                handleLoadingResource(resource)
            is Resource.Success<*> ->
                handleSuccessResource(resource as Resource.Success<BaseWrapper<List<VcrResponse>>>)
            is Resource.Error ->
                handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            // This also stops the swipe-to-refresh spinner when loading finishes.
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }


    private fun handleSuccessUIVisibility(vcrResponseList: List<VcrResponse>?) {
        // The add-VCR empty state is shown only when the response is empty and the adapter holds
        // no items; an empty later page keeps the existing list.
        if (vcrResponseList?.isEmpty() == true && vcrAdapter.itemsCount == 0) {
            constraintLayoutAddVCR?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            constraintLayoutList?.visibility = View.VISIBLE
            constraintLayoutAddVCR?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<List<VcrResponse>>>) {
        val vcrResponseList = resource.data?.data

        handleSuccessUIVisibility(vcrResponseList)

        // Page 1 means a fresh load, so the adapter is reattached and its listeners are set again;
        // later pages only notify the adapter of the appended data.
        if (vcrViewModel.currentPage == 1) {
            initAdapter()
            handleAdapterListeners()
        } else {
            vcrAdapter.notifyDataSetChanged()
        }

        vcrAdapter.finishLoading()
    }

    private fun initAdapter() {
        recyclerView?.adapter = vcrAdapter
        vcrAdapter.setOnLoadMoreListener {
            // The adapter supplies the page number to fetch next.
            getVirtualClassRooms(it)
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // If items are already shown, an error only shows a toast and the list stays visible; the
        // error view appears only when the list is empty.
        if (vcrAdapter.itemsCount > 0) {
            Toast.makeText(context, requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG).show()
            vcrAdapter.finishLoading()
            return
        }
        errorView?.visibility = View.VISIBLE
        constraintLayoutAddVCR?.visibility = View.GONE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getVirtualClassRooms()
        }
        vcrAdapter.finishLoading()
    }

    /**
     * We nullify the views that have not backing enabled
     * to avoid the leak to the memory.
     *
     * We should also nullify their related listeners.
     *
     * @see BaseFragment#onDestroyView */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        quickFilterView = null
        swipeRefreshLayout = null
        constraintLayoutList = null
        constraintLayoutAddVCR = null
        startMaterialButton = null
        floatingActionButtonAdd = null
        searchView = null
        super.onDestroyView()
    }

    /**
     * Set on item click listener to the [vcrAdapter] only in
     * case the logged in user is a student or a teacher, or
     * parent access to smart class is allowed.
     */
    private fun handleAdapterListeners() {
        val role = prefs.userRole
        // Parent access counts only when the value equals "1", ignoring case; null means not
        // allowed.
        val allowed = (prefs.allowParentAccessToSmartClass?.equals("1", true) == true)

        // For any other role, no click listener is set, so items cannot be clicked.
        if ((role == UserRole.STUDENT || role == UserRole.TEACHER || allowed).not()) {
            return
        }

        vcrAdapter.setOnItemClickListener { view, position ->
            handleItemClicked(view, position)
        }
    }

    /**
     * Handle item click, this method will be overridden to
     * provide our navigation logic.
     */
    open fun handleItemClicked(view: View, position: Int) {}
}
