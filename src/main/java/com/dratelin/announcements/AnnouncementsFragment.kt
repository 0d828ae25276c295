/*
 * Requests announcements when the view is created and again on each retry, observing the result
 * with the view's lifecycle. Loading toggles the progress bar, success installs a fresh adapter
 * over the view model, and an error is handed to ErrorView. Tapping a row navigates to its
 * details.
 */
package com.dratelin.announcements

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The announcements of the user's school; a tap opens one.
 */
@Screen("Announcements")
class AnnouncementsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AnnouncementsViewModel

    override val layoutId = R.layout.fragment_announcements

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_announcements)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_announcements)
        errorView = view.findViewById(R.id.error_view_fragment_announcements)
        // Each retry starts a new request with its own observer.
        errorView?.setOnRetryClickListener { getAnnouncements() }
        getAnnouncements()
    }

    private fun getAnnouncements() {
        // `viewLifecycleOwner` ends the observation when the view is destroyed, even though the
        // fragment lives on.
        viewModel.getAnnouncements().observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                // The error view is hidden only when loading starts. Hiding the progress bar
                // leaves it as it was.
                if (resource.show) errorView?.visibility = View.GONE
            }
            is Resource.Success<*> -> recyclerView?.adapter = AnnouncementsAdapter(viewModel).apply {
                setOnItemClickListener { _, position -> openAnnouncement(position) }
            }
            is Resource.Error -> errorView?.setError(resource)
        }
    }

    private fun openAnnouncement(position: Int) {
        // A position with no announcement does nothing.
        val announcement = viewModel.getAnnouncement(position) ?: return
        // A null title is passed as an empty string.
        findNavController().navigate(
            AnnouncementsFragmentDirections.announcementDetailsDirection(announcement, announcement.title.orEmpty())
        )
    }

    override fun onDestroyView() {
        // Views are dropped so the fragment keeps no references after its view is gone.
        progressBar = null
        recyclerView = null
        errorView = null
        super.onDestroyView()
    }
}
