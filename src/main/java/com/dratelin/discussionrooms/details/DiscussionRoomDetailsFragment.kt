/*
 * Shows one discussion room: the title and instruction come from the navigation arguments, and
 * DiscussionRoomDetailsViewModel fills the posts list. getPosts is the single loading path and
 * runs on start, on swipe-to-refresh and on the error view's retry. It observes each Resource the
 * view model emits and uses it to drive the progress bar, refresh spinner, error view and adapter.
 * Tapping a post opens its comments by post id, and the add button opens the new-post screen with
 * the room id.
 */
package com.dratelin.discussionrooms.details

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.discussionrooms.DiscussionsViewModelFactory
import com.dratelin.discussionrooms.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * A discussion room: the teacher's instruction and the room's posts. A post opens its comments;
 * the add button writes a new post.
 */
@Screen("Discussion Room Details")
class DiscussionRoomDetailsFragment : BaseFragment() {

    @Inject
    lateinit var factory: DiscussionsViewModelFactory

    private val viewModel: DiscussionRoomDetailsViewModel by lazy {
        // Built on first use, so factory must be injected before anything reads viewModel.
        ViewModelProvider(this, factory)[DiscussionRoomDetailsViewModel::class.java]
    }

    private val args: DiscussionRoomDetailsFragmentArgs by navArgs()

    private var adapter: DiscussionPostsAdapter? = null
    private var progressBar: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    override val layoutId = R.layout.fragment_discussion_room_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = args.title
        view.findViewById<TextView>(R.id.text_view_fragment_discussion_room_details_instruction).text = args.instruction
        progressBar = view.findViewById(R.id.progress_bar_fragment_discussion_room_details)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_discussion_room_details)
        errorView = view.findViewById(R.id.error_view_fragment_discussion_room_details)
        adapter = DiscussionPostsAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position ->
            findNavController().navigate(
                R.id.discussionCommentsDirection,
                bundleOf("postId" to viewModel.getPost(position)?.id)
            )
        }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_room_details).adapter = adapter
        view.findViewById<FloatingActionButton>(R.id.floating_action_button_fragment_discussion_room_details_add_post)
            .setOnClickListener {
                findNavController().navigate(R.id.addPostDirection, bundleOf("roomId" to args.roomId))
            }
        swipeRefreshLayout?.setOnRefreshListener { getPosts() }
        errorView?.setOnRetryClickListener { getPosts() }
        getPosts()
    }

    private fun getPosts() {
        // Each call observes a new LiveData tied to the view's lifecycle, so its observer is
        // removed when the view is destroyed.
        viewModel.getPosts(args.roomId).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Loading(true) starts a load and hides any earlier error. Loading(false),
                    // emitted last, stops the swipe spinner.
                    if (resource.show) errorView?.visibility = View.GONE
                    else swipeRefreshLayout?.isRefreshing = false
                }
                is Resource.Error -> {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                else -> adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so view references are dropped here and set again in
        // onViewCreated.
        adapter = null
        progressBar = null
        swipeRefreshLayout = null
        errorView = null
        super.onDestroyView()
    }
}
