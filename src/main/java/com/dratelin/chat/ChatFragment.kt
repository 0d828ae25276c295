/*
 * Shows the user's chat threads, THREADS_LIMIT at a time, and wires the screen's controls to
 * ChatViewModel. Every load (first page, refresh, search, filter, retry or next page) returns
 * LiveData whose Resource values go through handleResource. handleResource toggles the progress
 * bar and error view, records the next page's cursor and redraws the adapter from the view model.
 * searchName and roleID are sent with each load, so a search or filter change takes effect by
 * reloading from the first page.
 */
package com.dratelin.chat

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.UserStatus
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The user's conversations, a page at a time, searched by name and filtered by role; the switch
 * of the user's online status; and the ways to a new chat, a new group and the blocked users.
 */
@Screen("Chat")
class ChatFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ChatViewModel

    private var statusSwitch: SwitchCompat? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var floatingActionButtonNew: FloatingActionButton? = null
    private var searchView: SearchView? = null
    private var adapter: ChatAdapter? = null

    /**
     * The cursor of the next page, null once the last page is shown.
     */
    private var nextPagination: String? = null
    /**
     * Stays true from the moment a next page is requested until a Loading with show false arrives,
     * so repeated scroll events at the bottom request that page only once.
     */
    private var loadingPage = false
    private var searchName: CharSequence = ""
    /**
     * Empty means no role filter. It is set from FilterActivity's result.
     */
    private var roleID: String = ""

    override val layoutId: Int
        get() = R.layout.fragment_chat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        initStatus()
        getThreads()
        // The roles value is not used here. Observing keeps the returned LiveData active for the
        // view's lifetime.
        viewModel.getRoles().observe(viewLifecycleOwner, Observer { })
    }

    private fun findViews() {
        statusSwitch = view?.findViewById(R.id.switch_fragment_chat_status)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_chat)
        errorView = view?.findViewById(R.id.error_view_fragment_chat)
        floatingActionButtonNew = view?.findViewById(R.id.floating_action_button_fragment_chat_new)
    }

    private fun initListeners() {
        adapter = ChatAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position -> openThread(position) }
        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The last row is shown: the next page, if there is one.
                if (!recyclerView.canScrollVertically(1)) getNextPage()
            }
        })
        // Pull-to-refresh reloads the first page through refreshThreads, while the retry button
        // uses getThreads instead.
        swipeRefreshLayout?.setOnRefreshListener { getThreads(refresh = true) }
        errorView?.setOnRetryClickListener { getThreads() }
        floatingActionButtonNew?.setOnClickListener {
            findNavController().navigate(ChatFragmentDirections.chatUsersDirection())
        }
    }

    /**
     * The switch shows the status the server holds and, when tapped, asks for the other one; it
     * goes back when the server refuses.
     */
    private fun initStatus() {
        // The switch is checked exactly when this value equals OFFLINE, ignoring case: "offline"
        // and "Offline" both check it, and any other value unchecks it.
        viewModel.chatUserInverseStatus.observe(viewLifecycleOwner, Observer { inverse ->
            statusSwitch?.isChecked = inverse.equals(UserStatus.OFFLINE.name, true)
        })
        viewModel.getUserStatus().observe(viewLifecycleOwner, Observer { })
        statusSwitch?.setOnClickListener {
            // The click has already flipped the switch. The switch stays disabled while Loading
            // shows, and an Error flips it back before the toast. Each click observes a new
            // LiveData from updateUserStatus.
            viewModel.updateUserStatus().observe(viewLifecycleOwner, Observer { resource ->
                when (resource) {
                    is Resource.Loading -> statusSwitch?.isEnabled = !resource.show
                    is Resource.Error -> {
                        statusSwitch?.isChecked = statusSwitch?.isChecked != true
                        showError(resource)
                    }
                    else -> {}
                }
            })
        }
    }

    private fun getThreads(refresh: Boolean = false) {
        // Dropping the cursor first stops getNextPage from fetching an old page until the first
        // page's Success sets a new cursor.
        nextPagination = null
        val threads = if (refresh) viewModel.refreshThreads(THREADS_LIMIT, null, searchName, roleID)
        else viewModel.getThreads(THREADS_LIMIT, null, searchName, roleID)
        threads.observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun getNextPage() {
        // No cursor means either the last page is shown or the first page has not arrived yet; in
        // both cases there is nothing to fetch.
        val pagination = nextPagination ?: return
        if (loadingPage) return
        loadingPage = true
        viewModel.refreshThreads(THREADS_LIMIT, pagination, searchName, roleID)
            .observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                // Loading with show true starts a load. Loading with show false ends it whatever
                // the outcome, stopping the spinner and the pull-to-refresh indicator and
                // releasing the page lock.
                if (resource.show) {
                    errorView?.visibility = View.GONE
                    progressBar?.visibility = View.VISIBLE
                } else {
                    progressBar?.visibility = View.GONE
                    swipeRefreshLayout?.isRefreshing = false
                    loadingPage = false
                }
            }
            is Resource.Success<*> -> {
                // A null pagination leaves nextPagination null, so reaching the bottom of the list
                // fetches nothing more.
                nextPagination = resource.element<BasePaginationWrapper<List<Thread>>>()?.pagination
                errorView?.visibility = View.GONE
                adapter?.notifyDataSetChanged()
            }
            is Resource.Error -> {
                adapter?.notifyDataSetChanged()
                // If threads are already shown, a failed load only shows a toast and keeps the
                // list. If there are none, the error view with its retry button takes their place.
                if (viewModel.getThreadCount() > 0) {
                    showError(resource)
                } else {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
            }
        }
    }

    private fun openThread(position: Int) {
        val thread = viewModel.getThread(position)
        findNavController().navigate(
            ChatFragmentDirections.chatMessagesDirection(
                thread.title,
                thread.threadId,
                thread.isGroup,
                viewModel.getCreatorID(position)
            )
        )
    }

    private fun showError(resource: Resource.Error) {
        val context = context ?: return
        Toast.makeText(
            context,
            context.getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The listener is set again each time the menu is prepared. A missing item, or an action
        // view that is not a SearchView, leaves searchView null and sets no listener.
        searchView = menu.findItem(R.id.item_menu_fragment_chat_search)?.actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim().orEmpty()
                // Text is trimmed first, so adding a trailing space to "ann" changes nothing and
                // starts no search.
                if (searchText == searchName.toString()) return true
                searchName = searchText
                // Debounce: only the text still current after 500 ms is searched for.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    // Example: typing "an" and then "ann" within 500 ms leaves searchName as
                    // "ann", so the first check fails and only "ann" is searched. The view != null
                    // check skips the search once the view is gone.
                    if (searchText == searchName.toString() && view != null) getThreads(refresh = true)
                }
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_chat_filter -> FilterActivity.start(this, viewModel.getFilterRoles())
            R.id.item_menu_fragment_chat_new_group ->
                findNavController().navigate(ChatFragmentDirections.chatGroupUsersDirection(null))
            R.id.item_menu_fragment_chat_blocked_users ->
                findNavController().navigate(ChatFragmentDirections.chatBlockedUsersDirection())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A chosen filter sets roleID to its id, or to empty if no filter comes back. Choosing all
        // clears roleID. Either way the first page reloads, and any other result is ignored.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            roleID = FilterActivity.getSelectedFilter(data)?.filterId.orEmpty()
            getThreads()
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            roleID = ""
            getThreads()
        }
    }

    override fun onDestroyView() {
        // The views and the adapter belong to the destroyed view, so clearing them keeps the
        // fragment from holding them until the fragment itself goes.
        statusSwitch = null
        progressBar = null
        recyclerView = null
        swipeRefreshLayout = null
        errorView = null
        floatingActionButtonNew = null
        searchView = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * This is a string, passed as the page size of each thread request.
         */
        const val THREADS_LIMIT = "20"
    }
}
