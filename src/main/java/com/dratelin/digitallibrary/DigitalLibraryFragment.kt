/*
 * Shows the digital library as a paged list and routes row taps. onViewCreated finds the views,
 * builds an adapter over the view model and requests page 1. Each load returns its own LiveData,
 * whose Resource states drive the progress bar, swipe indicator, error view and adapter. Likes and
 * ratings go to the view model, which reports changed rows and messages back through two shared
 * LiveData streams. View references live only from onViewCreated to onDestroyView.
 */
package com.dratelin.digitallibrary

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.assignments.rating.RatingBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The digital library, a page at a time: like or rate an item, open its file in the browser, or
 * open its details.
 */
@Screen("Digital Library")
class DigitalLibraryFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: DigitalLibraryViewModel

    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    override val layoutId = R.layout.fragment_digital_library

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: DigitalLibraryAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_digital_library)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_digital_library)
        errorView = view.findViewById(R.id.error_view_fragment_digital_library)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_digital_library)
        adapter = DigitalLibraryAdapter(viewModel).apply {
            setOnItemClickListener { view, position -> onItemClicked(view, position) }
            setOnLoadMoreListener { page -> getLibraries(page, false) }
        }
        recyclerView?.adapter = adapter
        errorView?.setOnRetryClickListener { refresh(true) }
        swipeRefreshLayout?.setOnRefreshListener { refresh(false) }
        viewModel.notifyItemChangedLiveData.observe(viewLifecycleOwner, Observer { adapter?.notifyItemChanged(it) })
        // LiveData hands its current value to a new observer, so a message from before this view
        // was recreated would pop up again; the value present now is kept so that this one replay
        // can be dropped.
        var staleToast = viewModel.toastLiveData.value
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // Only the first delivery can be a replay; clearing staleToast lets a later, equal
            // message show.
            val replayed = staleToast != null && it == staleToast
            staleToast = null
            if (!replayed) Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        })
        refresh(true)
    }

    /**
     * Retry passes true to show the progress bar; swipe-to-refresh passes false because its own
     * indicator is already spinning. Page 1 replaces the view model's list.
     */
    private fun refresh(showProgress: Boolean) {
        adapter?.resetPaging()
        getLibraries(1, showProgress)
    }

    private fun getLibraries(page: Int, showProgress: Boolean) {
        viewModel.getLibraries(page, showProgress).observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                // The view model emits Loading(show) first and Loading(false) after every result,
                // so each load ends with the bar hidden and the swipe indicator stopped.
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                if (resource.show) errorView?.visibility = View.GONE else swipeRefreshLayout?.isRefreshing = false
            }
            is Resource.Success<*> -> {
                // The view model changes its list before emitting, so the whole list is redrawn.
                adapter?.notifyDataSetChanged()
                adapter?.finishLoading()
            }
            is Resource.Error -> {
                adapter?.finishLoading()
                errorView?.setError(resource)
            }
        }
    }

    private fun onItemClicked(view: View, position: Int) {
        // A position outside the list, for example after a refresh shrank it, gives null and the
        // tap is ignored.
        val library = viewModel.getLibrary(position) ?: return
        // The like, rate and open-in-browser controls act in place. Any other view, such as the
        // row itself, opens details with the item's id, its background color (gray when missing)
        // and its title.
        when (view.id) {
            R.id.linear_layout_row_digital_library_like -> viewModel.onLikeClicked(position)
            R.id.linear_layout_row_digital_library_rate -> RatingBottomSheet.show(childFragmentManager) { rating ->
                viewModel.onRateClicked(position, rating)
            }
            // Opens a Custom Tab only when the item has an attachment URL; otherwise the tap does
            // nothing.
            R.id.button_row_digital_library_open_in_browser ->
                library.attachmentUrl?.let { customTabsIntent.launchUrl(requireContext(), Uri.parse(it)) }
            else -> findNavController().navigate(
                DigitalLibraryFragmentDirections.actionNavigationFragmentMainActivityAttachmentDetails(
                    library.id, library.backgroundColor ?: BackgroundColor.GRAY
                ).setTitle(library.title)
            )
        }
    }

    /**
     * The fragment outlives its view, so view references and the adapter are dropped here, while
     * the view model keeps its list.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        swipeRefreshLayout = null
        adapter = null
        super.onDestroyView()
    }
}
