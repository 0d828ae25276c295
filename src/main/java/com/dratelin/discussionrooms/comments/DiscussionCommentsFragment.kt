/*
 * Pages a post's comments from DiscussionCommentsViewModel into the injected adapter: page 1 on
 * open and on the error view's retry, refreshComments on pull-to-refresh, and further pages when
 * the adapter calls its load-more listener. Every load goes through observeComments, which drives
 * the progress bar, the full-screen error view and the adapter. Sending, retrying, deleting and
 * approving go through the view model, whose notify LiveData redraw the list or carry a message to
 * toast.
 */
package com.dratelin.discussionrooms.comments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.discussionrooms.R
import javax.inject.Inject

/**
 * A post's comments, a page at a time, newest first. A comment written here shows at once and is
 * sent in the background; one that failed is sent again from its error icon. The more button of a
 * comment deletes it (the author's own, or any for a teacher) or approves it (teachers).
 */
@Screen("Discussion Comments")
class DiscussionCommentsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: DiscussionCommentsViewModel

    @Inject
    lateinit var adapter: DiscussionCommentsAdapter

    private var progressBar: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var editTextComment: EditText? = null

    override val layoutId = R.layout.fragment_discussion_comments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_discussion_comments)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_discussion_comments)
        errorView = view.findViewById(R.id.error_view_fragment_discussion_comments)
        editTextComment = view.findViewById(R.id.edit_text_fragment_discussion_comments)
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_comments).adapter = adapter
        // The adapter supplies the page number. Each page's LiveData is observed with the view
        // lifecycle, so its observer lasts until the view is destroyed.
        adapter.setOnLoadMoreListener { page -> observeComments(viewModel.getComments(page)) }
        // position is passed to the view model unchanged, so the adapter's rows must follow the
        // view model's comment order.
        adapter.setOnItemClickListener { clicked, position ->
            when (clicked.id) {
                R.id.image_view_row_discussion_comment_error -> viewModel.onCommentRetryClicked(position)
                R.id.image_view_row_discussion_comment_more -> handleMoreClicked(clicked, position)
            }
        }
        swipeRefreshLayout?.setOnRefreshListener { refreshComments() }
        errorView?.setOnRetryClickListener { observeComments(viewModel.getComments(1)) }
        view.findViewById<View>(R.id.button_fragment_discussion_comments_send).setOnClickListener { sendComment() }
        // Both signals redraw the whole list and ignore the value they carry.
        viewModel.notifyCommentsAdapterLiveData.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.notifyAddCommentsReachMaxLiveData.observe(viewLifecycleOwner) { showMessage(it) }
        adapter.resetPaging()
        observeComments(viewModel.getComments(1))
    }

    private fun sendComment() {
        val comment = editTextComment?.text.toString().trim()
        // Whitespace-only input is rejected with an inline error and the field keeps its text.
        // Otherwise the field is cleared before the comment is handed on.
        if (comment.isEmpty()) {
            editTextComment?.error = getString(R.string.validation_fragment_discussion_comments)
            return
        }
        editTextComment?.setText("")
        viewModel.addComment(comment)
    }

    private fun refreshComments() {
        // Resets the adapter's paging before refreshComments, as onViewCreated does before asking
        // for page 1.
        adapter.resetPaging()
        observeComments(viewModel.refreshComments())
    }

    private fun observeComments(comments: LiveData<Resource>) {
        comments.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> if (resource.show) {
                    progressBar?.visibility = View.VISIBLE
                    errorView?.visibility = View.GONE
                } else {
                    progressBar?.visibility = View.GONE
                    swipeRefreshLayout?.isRefreshing = false
                    adapter.finishLoading()
                }
                is Resource.Error -> if (viewModel.commentCount == 0) {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                } else {
                    showMessage(requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message))
                }
                else -> adapter.notifyDataSetChanged()
            }
        }
    }

    private fun handleMoreClicked(anchor: View, position: Int) {
        // Both TEACHER and TEACHER_SUPERVISOR count as teachers here.
        val teacher = viewModel.settings.userRole == UserRole.TEACHER ||
            viewModel.settings.userRole == UserRole.TEACHER_SUPERVISOR
        val popupMenu = PopupMenu(requireContext(), anchor)
        popupMenu.menuInflater.inflate(R.menu.menu_discussion_comment_actions, popupMenu.menu)
        // Approve shows only for a teacher and only when the comment's approved is exactly false.
        // A null value or an out-of-range position hides it.
        popupMenu.menu.findItem(R.id.item_menu_discussion_comment_actions_approve).isVisible =
            teacher && viewModel.getComment(position)?.approved == false
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_menu_discussion_comment_actions_approve -> approveComment(position)
                R.id.item_menu_discussion_comment_actions_delete -> viewModel.deleteDiscussionComment(position)
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }
        popupMenu.show()
    }

    private fun approveComment(position: Int) {
        // On success the list is reloaded through refreshComments rather than updating the one
        // row.
        viewModel.approveTopic(position, "1").observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Error -> showMessage(
                    requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message)
                )
                else -> refreshComments()
            }
        }
    }

    private fun showMessage(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * The views are dropped so the fragment keeps none once its view is gone; the injected adapter
     * and view model stay.
     */
    override fun onDestroyView() {
        progressBar = null
        swipeRefreshLayout = null
        errorView = null
        editTextComment = null
        super.onDestroyView()
    }
}
