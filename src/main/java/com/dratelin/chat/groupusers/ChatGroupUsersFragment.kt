/*
 * Displays a selectable list of users for building or editing a chat group, with search and role
 * filtering. Each user request returns LiveData that is observed and routed to handleResource,
 * which switches between progress bar and list, builds a fresh adapter on success, or hands the
 * error to the error view. Typing in search, closing search and returning from FilterActivity all
 * call refreshUsers with the current query and an optional role. View references exist only
 * between findViews (or the menu setup for searchView) and onDestroyView.
 */
package com.dratelin.chat.groupusers

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@Screen("Chat Group Users")
class ChatGroupUsersFragment : BaseFragment() {
    /**
     * Must be injected before onViewCreated runs, because loading starts there; it also holds the
     * selection state that the adapter reads and toggles.
     */
    @Inject
    lateinit var viewModel: ChatGroupUsersViewModel

    /**
     * Only isEditMode is read, and it decides what the floating button does.
     */
    private val args: ChatGroupUsersFragmentArgs by navArgs()

    /**
     * A reference on the progress bar.
     */
    private var progressBar: ProgressBar? = null
    /**
     * These references are filled in by findViews and cleared in onDestroyView, so the fragment
     * holds no views after its view is destroyed.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatGroupUsersAdapter? = null
    private var errorView: ErrorView? = null
    /**
     * Filled in from the options menu's action view in onPrepareOptionsMenu, not by findViews.
     */
    internal var searchView: SearchView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var floatingButtonChatAddGroupUsers: FloatingActionButton? = null

    override val layoutId: Int
        get() = R.layout.fragment_group_users

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below never run, and there is no search or filter item.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because the listeners and the loading callbacks use the views
        // it sets.
        findViews()
        initListeners()
        getThreads(CHAT_LIMIT)
        // The observer ignores the values it receives; FilterActivity later gets the roles through
        // getFilterRoles.
        getRoles()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat_users, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.item_menu_fragment_chat_search)
        // If the action view is not a SearchView, this is null and no search listeners are
        // attached.
        searchView = item.actionView as? SearchView
        searchView?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // This is the last trimmed text seen. It starts empty, so an initial empty change
                // does not start a search.
                private var searchFor: String? = ""
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling, because
                    // searching is driven only by text changes.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    // For example, going from "ann" to "ann " trims to "ann", which matches
                    // searchFor, so no new search starts.
                    if (searchText == searchFor)
                        return true

                    searchFor = searchText

                    // Debounce: only search once the text has been stable for 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        // If "a" and then "an" are typed within 500 ms, the first coroutine wakes
                        // up, sees that "a" differs from "an", and exits. Only the second one
                        // searches.
                        delay(500)
                        if (searchText != searchFor)
                            return@launch

                        // This passes the view's current query, untrimmed, rather than searchText.
                        viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query)
                            .observe(this@ChatGroupUsersFragment, Observer { handleResource(it) })
                    }
                    return true
                }
            }
        )

        searchView?.setOnCloseListener {
            // Closing the search reloads with whatever query the view still holds. Returning false
            // keeps the SearchView's default close behaviour.
            viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query)
                .observe(this, Observer { handleResource(it) })
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_chat_filter)
            // The menu item is not consumed here; the chosen filter comes back through
            // onActivityResult.
            FilterActivity.start(this, viewModel.getFilterRoles())
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked filter reloads with its filterId as roleID, and "all" reloads with no role.
        // Both keep the current query, and any other result is ignored.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val selectedFilter = FilterActivity.getSelectedFilter(data)
            val searchString: CharSequence? = searchView?.query
            val roleId: String? = selectedFilter?.filterId
            viewModel.refreshUsers(CHAT_LIMIT, searchName = searchString, roleID = roleId)
                .observe(this, Observer { handleResource(it) })
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            val searchString: CharSequence? = searchView?.query
            viewModel.refreshUsers(CHAT_LIMIT, searchName = searchString)
                .observe(this, Observer { handleResource(it) })
        }
    }

    /**
     * Find views.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_group_users)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_group_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_group_users)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_chat_group_users)
        floatingButtonChatAddGroupUsers =
            view?.findViewById(R.id.floating_action_button_fragment_chat_add_group_users)
    }

    /**
     * Init the listeners.
     */
    private fun initListeners() {
        // Retry and swipe-to-refresh reload with the defaults of getThreads: empty search, empty
        // role and no pagination. The current query and filter are not applied.
        errorView?.setOnRetryClickListener { getThreads(CHAT_LIMIT) }
        floatingButtonChatAddGroupUsers?.setOnClickListener {
            // In edit mode, the selected users are posted on the default EventBus and the screen
            // pops back. Otherwise the flow moves forward to group info.
            if (args.isEditMode) {
                EventBus.getDefault().post(viewModel.getSelectedUsers())
                findNavController().popBackStack()
            } else {
                navigateToChatGroupInfo()
            }
        }
        swipeRefreshLayout?.setOnRefreshListener { getThreads(CHAT_LIMIT) }
    }

    /**
     * Navigate to the chat group info screen.
     */
    private fun navigateToChatGroupInfo() {
        // The group info screen gets a fixed title, the current selection and the user id from the
        // view model.
        findNavController().navigate(
            ChatGroupUsersFragmentDirections.chatGroupInfoDirection(
                "Create Group",
                viewModel.getSelectedUsers(),
                null,
                null,
                viewModel.getUserId()
            )
        )
    }

    private fun getRoles() {
        viewModel.getRoles().observe(viewLifecycleOwner, Observer { })
    }

    /**
     * The default searchName and roleID are empty strings, while the refresh paths pass null when
     * there is no query view or no filter.
     */
    private fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ) {
        viewModel.getUsers(limit, pagination, searchName, roleID)
            .observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    /**
     * Handle the resource.
     *
     * @param resource The resource.
     */
    internal fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle loading resource.
     *
     * @param resource The loading resource.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // show=true hides the list behind the progress bar. show=false also stops the
        // swipe-refresh spinner and shows the list again.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Handle success resource.
     */
    private fun handleSuccessResource() {
        // The success payload is not read, because the adapter takes its data from the view model.
        initAdapter()
    }

    /**
     * Init adapter.
     */
    private fun initAdapter() {
        // Each success replaces the previous adapter with a new one bound to the view model.
        adapter = ChatGroupUsersAdapter(viewModel)
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    /**
     * Init adapter listener.
     */
    private fun initAdapterListener() {
        // A click toggles the selection at that position in the view model and rebinds only that
        // row.
        adapter?.onItemClickListener = { _, position ->
            viewModel.toggleFilter(position)
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Handle error resource.
     *
     * @param resource The error resource.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.error = resource
    }

    override fun onDestroyView() {
        searchView = null
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        floatingButtonChatAddGroupUsers = null
        super.onDestroyView()
    }

    companion object {
        /**
         * This is passed as the limit string on every user request.
         */
        const val CHAT_LIMIT = "1000"
    }
}
