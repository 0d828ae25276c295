/*
 * Shows the blocked-users list held by ChatBlockedUsersViewModel and lets the user unblock an
 * entry. The adapter reads its rows straight from the view model, so the observers here only
 * switch the progress bar and error view, or call notifyDataSetChanged once the view model has
 * changed its list on the main thread. Loading starts in onViewCreated and again from the error
 * view's retry button. An unblock request starts from the adapter's callback, which passes the row
 * position.
 */
package com.dratelin.chat.blockusers

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.chat.ChatViewModelFactory
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The users the signed-in user has blocked, each with a button to unblock.
 */
@Screen("Chat Blocked Users")
class ChatBlockedUsersFragment : BaseFragment() {

    @Inject
    lateinit var factory: ChatViewModelFactory

    /**
     * Created on first access using the injected factory, so it must not be read before injection
     * has run. ViewModelProvider scoped to this fragment hands back the same instance, so the
     * loaded list is kept.
     */
    private val viewModel: ChatBlockedUsersViewModel by lazy {
        ViewModelProvider(this, factory)[ChatBlockedUsersViewModel::class.java]
    }

    /**
     * These views are nullable and cleared in onDestroyView because the fragment can outlive its
     * view.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var adapter: ChatBlockedUsersAdapter? = null

    override val layoutId: Int
        get() = R.layout.fragment_chat_blocked_users

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_chat_blocked_users)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_chat_blocked_users)
        errorView = view.findViewById(R.id.error_view_fragment_chat_blocked_users)
        adapter = ChatBlockedUsersAdapter(viewModel) { position -> unblockUser(position) }
        recyclerView?.adapter = adapter
        errorView?.setOnRetryClickListener { getBlockedUsers() }
        getBlockedUsers()
    }

    private fun getBlockedUsers() {
        // Each call observes a new LiveData tied to the view lifecycle. Loading(true) shows the
        // bar and hides any earlier error, while Loading(false) only hides the bar.
        viewModel.getBlockedUsers().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Error -> {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                else -> adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun unblockUser(position: Int) {
        viewModel.unblockUser(position).observe(viewLifecycleOwner, Observer { resource ->
            if (resource is Resource.Error) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                    Toast.LENGTH_LONG
                ).show()
            }
            // This also runs on success, because the view model has then removed the user and the
            // adapter must learn that the list shrank.
            adapter?.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        adapter = null
        super.onDestroyView()
    }
}
