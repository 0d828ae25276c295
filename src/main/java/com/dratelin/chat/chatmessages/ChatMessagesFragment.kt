/*
 * Runs a conversation screen: it loads messages through ChatMessagesViewModel, sends new ones, and
 * shows group or block actions in the menu according to isGroup. The adapter reads messages from
 * the view model, so each successful observer refreshes it and scrolls to the end after the view
 * model has updated its list. In a conversation with one user, the block status decides whether
 * the text box and send button or the blocked notice are visible. Group info navigation needs
 * threadUsers, which only getMessages fills.
 */
package com.dratelin.chat.chatmessages

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The messages of a conversation, and sending one. A group's menu opens its members; a
 * conversation with one user offers to block that user, and shows when that user blocked this one.
 */
@Screen("Chat Messages")
class ChatMessagesFragment : BaseFragment() {

    /**
     * Taken from injection as it is, not through a ViewModelProvider.
     */
    @Inject
    lateinit var viewModel: ChatMessagesViewModel

    /**
     * Navigation arguments: threadId, title and creatorID are passed on to the group info screen.
     */
    private val args: ChatMessagesFragmentArgs by navArgs()

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var blockedTextView: TextView? = null
    private var messageEditText: EditText? = null
    private var sendButton: Button? = null
    private var adapter: ChatMessagesAdapter? = null

    override val layoutId: Int
        get() = R.layout.fragment_chat_messages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_chat_messages)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_chat_messages)
        errorView = view.findViewById(R.id.error_view_fragment_chat_messages)
        blockedTextView = view.findViewById(R.id.text_view_fragment_chat_messages_blocked)
        messageEditText = view.findViewById(R.id.edit_text_fragment_chat_messages)
        sendButton = view.findViewById(R.id.button_fragment_chat_messages_send)
        adapter = ChatMessagesAdapter(viewModel)
        recyclerView?.adapter = adapter
        errorView?.setOnRetryClickListener { getMessages() }
        sendButton?.setOnClickListener { sendMessage() }
        getMessages()
        if (!viewModel.isGroup) {
            // Any block result without a Block whose isBlockMe is true, a failed request included,
            // leaves the input shown. Groups never run this, so showInput is not called for them.
            viewModel.getBlock().observe(viewLifecycleOwner, Observer { resource ->
                showInput(!viewModel.isBlockedByUser(resource))
            })
        }
    }

    private fun getMessages() {
        // Loading(true) shows the bar and hides any earlier error. A success refreshes the list
        // and scrolls to its last message.
        viewModel.getMessages().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Error -> {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                else -> showLastMessage()
            }
        })
    }

    /**
     * Sends the text written, if any: blank text sends nothing.
     */
    private fun sendMessage() {
        // A null view or null text becomes empty, and surrounding spaces are dropped, so three
        // spaces count as empty.
        val text = messageEditText?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        // The button is disabled while the request runs and enabled again by the final
        // Loading(false). On failure the text stays in the box; on success the view model has
        // already appended the stored message.
        viewModel.sendMessage(text).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> sendButton?.isEnabled = !resource.show
                is Resource.Error -> showError(resource)
                else -> {
                    messageEditText?.text = null
                    showLastMessage()
                }
            }
        })
    }

    private fun showLastMessage() {
        adapter?.notifyDataSetChanged()
        // The guard avoids scrolling to -1 on an empty list; with 5 messages it scrolls to
        // position 4.
        if (viewModel.getMessageCount() > 0) recyclerView?.scrollToPosition(viewModel.getMessageCount() - 1)
    }

    private fun showInput(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        messageEditText?.visibility = visibility
        sendButton?.visibility = visibility
        // The blocked notice is visible exactly when the input is hidden.
        blockedTextView?.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showError(resource: Resource.Error) {
        Toast.makeText(
            requireContext(),
            requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat_messages, menu)
        // Exactly one of the two items is shown: group info for a group, block for a conversation
        // with one user.
        menu.findItem(R.id.item_menu_fragment_chat_messages_group_info)?.isVisible = viewModel.isGroup
        menu.findItem(R.id.item_menu_fragment_chat_messages_block)?.isVisible = !viewModel.isGroup
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // threadUsers stays empty until getMessages has loaded the group's members, so a tap
            // before then passes an empty array.
            R.id.item_menu_fragment_chat_messages_group_info -> findNavController().navigate(
                ChatMessagesFragmentDirections.chatGroupInfoDirection(
                    args.title,
                    viewModel.threadUsers.toTypedArray(),
                    args.threadId,
                    args.title,
                    args.creatorID
                )
            )
            R.id.item_menu_fragment_chat_messages_block ->
                viewModel.blockUser().observe(viewLifecycleOwner, Observer { resource ->
                    if (resource is Resource.Error) {
                        showError(resource)
                    } else {
                        Toast.makeText(requireContext(), R.string.label_chat_user_blocked, Toast.LENGTH_SHORT).show()
                    }
                })
        }
        // The base result is returned whether or not the item was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        blockedTextView = null
        messageEditText = null
        sendButton = null
        adapter = null
        super.onDestroyView()
    }
}
