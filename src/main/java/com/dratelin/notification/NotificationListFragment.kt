/*
 * Shows the list kept by NotificationListViewModel. onViewCreated finds the views, points both the
 * adapter's load-more callback and the error view's retry at getNotifications, then asks for page
 * 1. Each request yields a new LiveData observed against the view lifecycle. handleResource maps
 * its Loading, Success and Error values onto the progress bar, list and error view.
 */
package com.dratelin.notification

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The user's notifications, newest first, a page more at the end of the list; those unseen until
 * now are marked.
 */
@Screen("Notifications")
class NotificationListFragment : BaseFragment() {

    /**
     * Must be injected before onViewCreated reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: NotificationListViewModel

    override val layoutId = R.layout.fragment_notification_list

    /**
     * These references exist only between onViewCreated and onDestroyView; outside that window
     * each ?. use on them does nothing.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var adapter: NotificationListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_notification_list)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_notification_list)
        errorView = view.findViewById(R.id.error_view_fragment_notification_list)
        adapter = NotificationListAdapter(viewModel).also {
            // The adapter chooses the next page number, and it is passed on unchanged.
            it.setOnLoadMoreListener { page -> getNotifications(page) }
        }
        errorView?.setOnRetryClickListener { getNotifications(1) }
        getNotifications(1)
    }

    private fun getNotifications(page: Int) {
        // Page 1 starts over, whether on first load or on retry, so paging is reset before the
        // request; later pages keep it.
        if (page == 1) adapter?.resetPaging()
        viewModel.getNotifications(page).observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                // Loading(false) hides the bar but leaves the error view as it is, so an Error
                // emitted just before it stays shown.
                if (resource.show) errorView?.visibility = View.GONE
            }
            is Resource.Success<*> -> {
                // The adapter is attached only on the first success, so the list shows nothing
                // until data arrives; after that each page or reload just refreshes it.
                if (recyclerView?.adapter == null) recyclerView?.adapter = adapter else adapter?.notifyDataSetChanged()
                adapter?.finishLoading()
            }
            is Resource.Error -> {
                adapter?.finishLoading()
                errorView?.setError(resource)
            }
        }
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        adapter = null
        super.onDestroyView()
    }
}
