/*
 * A base for mailbox list pages: a subclass supplies the adapter, the loading of one page and the
 * reaction to a tap, and this class connects them to the list, the pull-to-refresh, the retry
 * button and the progress bar. onViewCreated finds the views, attaches the adapter and loads page
 * 1. A search, a pull, a retry or a scroll all end in loadPage, which starts a load and sends
 * every Resource it emits to handleResource. Loading page 1 resets paging and drops the observers
 * of all earlier loads, so results for an old query stop reaching the list. The view references
 * exist only between onViewCreated and onDestroyView.
 */
package com.dratelin.mailbox

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.mailbox.MailboxMessage
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * A page of [MailboxFragment]: a list of the mailbox that shows the items holding the search
 * text, loads further pages as it is scrolled and reloads when pulled.
 */
abstract class MailboxViewPagerFragment : BaseFragment() {

    @Inject
    lateinit var factory: MailboxViewModelFactory

    override val layoutId: Int = R.layout.fragment_mailbox_page

    /** The search text. */
    protected var query: String = ""

    /** Whether the list comes page by page; else it comes whole. */
    protected open val paged: Boolean = true

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var adapter: BasePagingAdapter<*>? = null
    /**
     * Holds the LiveData of every load started since the last page-1 load, so that a new first
     * page can detach all of them from viewLifecycleOwner.
     */
    private val loads = mutableListOf<LiveData<Resource>>()

    protected abstract fun createAdapter(): BasePagingAdapter<*>

    protected abstract fun load(page: Int): LiveData<Resource>

    protected abstract fun onItemClicked(position: Int)

    /**
     * Shows the items holding [query]; a page whose view is not made yet keeps it for then.
     */
    fun search(query: String) {
        this.query = query
        // viewLifecycleOwner is usable only while the view exists, so before onViewCreated the
        // query is only stored, and the page-1 load in onViewCreated uses it.
        if (view != null) loadPage(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_mailbox_page)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_mailbox_page)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_mailbox_page)
        errorView = view.findViewById(R.id.error_view_fragment_mailbox_page)
        adapter = createAdapter().also { recyclerView?.adapter = it }
        adapter?.setOnItemClickListener { _, position -> onItemClicked(position) }
        // Without paging no load-more listener is set, so only page 1 is ever requested; with
        // paging the adapter passes in the number of the page to fetch.
        if (paged) adapter?.setOnLoadMoreListener { loadPage(it) }
        swipeRefreshLayout?.setOnRefreshListener { loadPage(1) }
        errorView?.setOnRetryClickListener { loadPage(1) }
        // Runs after the adapter and every listener are in place, so the first results find the
        // list ready.
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            adapter?.resetPaging()
            // Observers of older loads, later pages included, are removed before the new load is
            // added; otherwise a slow reply to an old query could still refresh the list.
            loads.forEach { it.removeObservers(viewLifecycleOwner) }
            loads.clear()
        }
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed.
        load(page).also { loads.add(it) }.observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                // Loading(true) starts a load and hides any earlier error view. Loading(false)
                // ends the load and also stops the pull-to-refresh spinner.
                if (resource.show) errorView?.visibility = View.GONE else swipeRefreshLayout?.isRefreshing = false
            }
            is Resource.Success<*> -> {
                // The resource's data is not read here; the adapter is only redrawn and its
                // loading state ended.
                adapter?.notifyDataSetChanged()
                adapter?.finishLoading()
            }
            is Resource.Error -> {
                adapter?.finishLoading()
                // When items are already shown, an error keeps the list and only shows a toast;
                // when there are none, as after a failed first page, the error view is shown
                // instead.
                if ((adapter?.getItemsCount() ?: 0) > 0) {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    adapter?.notifyDataSetChanged()
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
            }
        }
    }

    /**
     * Opens the message of the folder [type].
     */
    protected fun showDetails(message: MailboxMessage, type: String) {
        // A null id or subject is passed on as an empty string.
        findNavController().navigate(
            MailboxFragmentDirections.mailboxDetailsDirection(message.id.orEmpty(), type, message.subject.orEmpty())
        )
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the view references are dropped here rather than
        // kept.
        progressBar = null
        recyclerView = null
        swipeRefreshLayout = null
        errorView = null
        adapter = null
        super.onDestroyView()
    }
}
