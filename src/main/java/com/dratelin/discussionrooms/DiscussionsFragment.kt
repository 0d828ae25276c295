package com.dratelin.discussionrooms

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource

/**
 * The discussion rooms list of a role: loads the rooms each time the screen is shown or pulled
 * down, and shows them with the role's adapter. The add button of the layout stays hidden unless
 * the role shows it.
 */
abstract class DiscussionsFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_discussions

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    abstract fun getDiscussionViewModel(): DiscussionsViewModel

    abstract fun getDiscussionAdapter(): DiscussionsAdapter<*>

    /**
     * Sets what a click on a row does.
     */
    abstract fun initAdapterListeners()

    /**
     * Sets what the add button does.
     */
    abstract fun handleAddListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_discussions)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_discussions)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_discussions)
        errorView = view.findViewById(R.id.error_view_fragment_discussions)
        recyclerView?.adapter = getDiscussionAdapter()
        initAdapterListeners()
        swipeRefreshLayout?.setOnRefreshListener { getDiscussionRooms() }
        errorView?.setOnRetryClickListener { getDiscussionRooms() }
        getDiscussionRooms()
    }

    private fun getDiscussionRooms() {
        getDiscussionViewModel().getDiscussionRooms().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) errorView?.visibility = View.GONE
                    else swipeRefreshLayout?.isRefreshing = false
                }
                is Resource.Error -> {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                else -> getDiscussionAdapter().notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        swipeRefreshLayout = null
        errorView = null
        super.onDestroyView()
    }
}
