/*
 * Loads users through ChatUsersViewModel as soon as the view is created, showing a spinner while
 * loading and an ErrorView with retry on failure. A row click asks the view model to start a
 * thread with the user at that position. On success, it navigates to the messages screen with that
 * user's name and id and the returned thread id. The view model is created lazily with
 * ChatViewModelFactory and kept in the fragment's ViewModelStore.
 */
package com.dratelin.chat.users

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.chat.ChatViewModelFactory
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * Picks the user to start a conversation with, then opens it.
 */
@Screen("Chat Users")
class ChatUsersFragment : BaseFragment() {

    @Inject
    lateinit var factory: ChatViewModelFactory

    /**
     * Lazy, so the lateinit factory is not read at construction; it is first read in
     * onViewCreated.
     */
    private val viewModel: ChatUsersViewModel by lazy {
        ViewModelProvider(this, factory)[ChatUsersViewModel::class.java]
    }

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var adapter: ChatUsersAdapter? = null

    override val layoutId: Int
        get() = R.layout.fragment_chat_users

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_chat_users)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_chat_users)
        errorView = view.findViewById(R.id.error_view_fragment_chat_users)
        adapter = ChatUsersAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position -> startThread(position) }
        recyclerView?.adapter = adapter
        // Retry repeats the same load, observing a new LiveData each time.
        errorView?.setOnRetryClickListener { getUsers() }
        getUsers()
    }

    private fun getUsers() {
        viewModel.getUsers(USERS_LIMIT).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // The error view is hidden only when loading starts, so an earlier failure
                    // stays visible until a retry begins.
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

    private fun startThread(position: Int) {
        // Read before the request so navigation can use this user's name and id once the answer
        // arrives.
        val user = viewModel.getUser(position)
        viewModel.startThread(position).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Error -> Toast.makeText(
                    requireContext(),
                    requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                    Toast.LENGTH_LONG
                ).show()
                else -> {
                    // Only the thread id is taken from the answer; a missing payload gives an
                    // empty thread id below.
                    val thread = resource.element<BaseWrapper<GroupWrapper>>()?.data
                    // The flag is false here, where ChatGroupInfoFragment passes true, and the
                    // last argument is the chosen user's id rather than a creator id.
                    findNavController().navigate(
                        ChatUsersFragmentDirections.chatMessagesDirection(
                            user.name.orEmpty(),
                            thread?.threadId.orEmpty(),
                            false,
                            user.userId.orEmpty()
                        )
                    )
                }
            }
        })
    }

    /**
     * Drops view references, since the fragment can outlive its view.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Passed as is to viewModel.getUsers, which takes the limit as a String.
         */
        const val USERS_LIMIT = "1000"
    }
}
