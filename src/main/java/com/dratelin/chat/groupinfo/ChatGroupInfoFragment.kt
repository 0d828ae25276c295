/*
 * Shows the group member list from ChatGroupInfoViewModel, and either creates a new group or
 * extends an existing one. Whether the group is new is decided once in onViewCreated from
 * viewModel.threadId, which switches the name field, the create button and the add button.
 * Creating calls viewModel.createGroup and, on success, navigates to the messages screen with the
 * returned thread and creator ids. Adding opens the group users screen in edit mode. An EventBus
 * event carrying Array<ThreadUser> reaches onUsersSelected, which asks the view model to add those
 * users and then refreshes the list.
 */
package com.dratelin.chat.groupinfo

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The members of a group. For a new group: its name, the users picked (removable) and the button
 * that makes it. For an existing one: its members, which its creator may remove or add to.
 */
@Screen("Chat Group Info")
class ChatGroupInfoFragment : BaseFragment() {

    /**
     * Supplied by ChatGroupInfoFragmentModule, which keeps it in this fragment's ViewModelStore,
     * so the member list survives view recreation.
     */
    @Inject
    lateinit var viewModel: ChatGroupInfoViewModel

    /**
     * View references are nullable and cleared in onDestroyView, since the fragment outlives its
     * view while in the back stack.
     */
    private var nameEditText: EditText? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var createButton: Button? = null
    private var floatingActionButtonAdd: FloatingActionButton? = null
    private var adapter: ChatGroupInfoAdapter? = null

    override val layoutId: Int
        get() = R.layout.fragment_chat_group_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered while in the back stack too, to get the users the picker sends back.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameEditText = view.findViewById(R.id.edit_text_fragment_chat_group_info_name)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_chat_group_info)
        progressBar = view.findViewById(R.id.progress_bar_fragment_chat_group_info)
        createButton = view.findViewById(R.id.button_fragment_chat_group_info_create)
        floatingActionButtonAdd = view.findViewById(R.id.floating_action_button_fragment_chat_group_info_add)
        adapter = ChatGroupInfoAdapter(viewModel)
        recyclerView?.adapter = adapter

        // A null threadId means the group does not exist yet.
        val isNewGroup = viewModel.threadId == null
        nameEditText?.setText(viewModel.groupName)
        nameEditText?.isEnabled = isNewGroup
        createButton?.visibility = if (isNewGroup) View.VISIBLE else View.GONE
        // isCreator is nullable, so only an explicit true shows the add button, and only for an
        // existing group.
        floatingActionButtonAdd?.visibility =
            if (!isNewGroup && viewModel.isCreator == true) View.VISIBLE else View.GONE
        createButton?.setOnClickListener { createGroup() }
        floatingActionButtonAdd?.setOnClickListener {
            // Passes the ids of the current members along with edit mode set to true.
            findNavController().navigate(
                ChatGroupInfoFragmentDirections.chatGroupUsersDirection(viewModel.getUserIds()).setIsEditMode(true)
            )
        }
        // Failed removals are posted from a background coroutine in the view model and shown as a
        // toast while the view exists.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { showError(it) })
    }

    private fun createGroup() {
        // Whitespace is trimmed first, so a name of only spaces becomes empty and is rejected here
        // without any request.
        val name = nameEditText?.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            nameEditText?.error = getString(R.string.error_chat_group_name_required)
            return
        }
        // Each click starts a new request. The view model emits Loading(true), then the result,
        // then Loading(false), so the button stays disabled only while the request runs.
        viewModel.createGroup(name).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    createButton?.isEnabled = !resource.show
                }
                is Resource.Error -> showError(resource)
                else -> {
                    // Reads the GroupWrapper inside the success payload; a missing payload gives
                    // null, and the ids below fall back to empty strings.
                    val group = viewModel.getCreatedGroup(resource)
                    findNavController().navigate(
                        ChatGroupInfoFragmentDirections.chatMessagesDirection(
                            name,
                            group?.threadId.orEmpty(),
                            true,
                            group?.creatorId.orEmpty()
                        )
                    )
                }
            }
        })
    }

    /**
     * The users picked to join the group (from the group users screen in edit mode).
     */
    @Subscribe
    fun onUsersSelected(users: Array<ThreadUser>) {
        // Observed with the fragment instead of its view lifecycle, because the event can arrive
        // while the view is destroyed in the back stack; adapter is null then, so the refresh is
        // skipped.
        viewModel.addUsers(users).observe(this, Observer { resource ->
            if (resource is Resource.Error) showError(resource)
            // Refreshes on errors too; the view model appends the users only on success, so a
            // failure just redraws the unchanged list.
            adapter?.notifyDataSetChanged()
        })
    }

    private fun showError(resource: Resource.Error) {
        // Without an attached context, the error is dropped silently.
        val context = context ?: return
        Toast.makeText(
            context,
            context.getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Releases the views and adapter so a back-stacked fragment holds none of them; viewModel and
     * the event registration are kept.
     */
    override fun onDestroyView() {
        nameEditText = null
        recyclerView = null
        progressBar = null
        createButton = null
        floatingActionButtonAdd = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so events stop only when the fragment itself is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
