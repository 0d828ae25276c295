/*
 * Shows the teacher's list of discussion rooms on the shared discussions screen, with an add
 * button and a per-row menu for editing or deleting rooms. Row taps and menu choices look up a
 * room by its adapter position through the view model and navigate with generated directions. The
 * view model removes a deleted row itself and posts the row's index back, and this class passes it
 * on to the adapter.
 */
package com.dratelin.discussionrooms.teacher

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsFragment
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class TeacherDiscussionFragment : DiscussionsFragment() {

    @Inject
    lateinit var viewModel: TeacherDiscussionViewModel

    @Inject
    lateinit var adapter: TeacherDiscussionAdapter

    private var floatingActionButton: FloatingActionButton? = null

    override fun getDiscussionViewModel(): DiscussionsViewModel = viewModel

    override fun getDiscussionAdapter(): DiscussionsAdapter<*> = adapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // findViews must run first, because the next two steps use the field it sets; if the id is
        // not found, the field stays null and those steps do nothing.
        findViews()
        initVisibility()
        initListeners()
        initViewModelListeners()
    }

    /**
     * Find views.
     */
    private fun findViews() {
        floatingActionButton = view?.findViewById(R.id.floating_action_button_fragment_add_discussion)
    }

    /**
     * Initialization the visibility of the views.
     */
    private fun initVisibility() {
        floatingActionButton?.visibility = View.VISIBLE
    }

    /**
     * Initialization the listeners of the views.
     */
    private fun initListeners() {
        handleAddListeners()
    }

    override fun handleAddListeners() {
        floatingActionButton?.setOnClickListener {
            navigateToAddDiscussionRoom()
        }
    }

    /**
     * Handle navigation to add a discussion room.
     */
    private fun navigateToAddDiscussionRoom() {
        val direction = TeacherDiscussionFragmentDirections.addDiscussionRoomDirection(
            resources.getString(R.string.title_fragment_add_discussion_room)
        )
        view?.findNavController()?.navigate(direction)
    }

    override fun initAdapterListeners() {
        adapter.setOnItemClickListener { view: View, position: Int ->
            if (view.id == R.id.image_view_row_discussion_room_more) {
                handleMoreClicked(view, position)
            } else {
                // If no room is returned, navigation still happens, with a null title, id and
                // instruction.
                val discussionRoom = viewModel.getDiscussionRoom(position)
                val room = discussionRoom?.id
                val title = discussionRoom?.title
                val instruction = discussionRoom?.instruction

                val action = TeacherDiscussionFragmentDirections.discussionRoomDetailsDirection(title, room)
                // The instruction is not a parameter of the generated direction, so it is set on
                // the action afterwards.
                action.instruction = instruction

                findNavController().navigate(action)
            }
        }
    }

    /**
     * Handle more clicked item.
     *
     * @param discussionRoomView
     * @param position
     */
    private fun handleMoreClicked(discussionRoomView: View, position: Int) {
        val popupMenu = PopupMenu(requireContext(), discussionRoomView)
        popupMenu.menuInflater.inflate(R.menu.menu_discussion_room_actions, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_menu_discussion_post_actions_edit -> handleEditItemClicked(position)
                R.id.item_menu_discussion_post_actions_delete -> handleDeleteItemClicked(position)
            }
            // Returns true for every item, so any click counts as handled, even an id that matches
            // neither branch.
            true
        }
        popupMenu.show()
    }

    private fun handleEditItemClicked(position: Int) {
        val discussionRoom = viewModel.getDiscussionRoom(position)
        // Editing reuses the add-room destination, titled with the room's own title and given the
        // room itself as an argument.
        val action = TeacherDiscussionFragmentDirections.addDiscussionRoomDirection(
            discussionRoom?.title
        ).setRoom(discussionRoom)

        findNavController().navigate(action)
    }


    private fun handleDeleteItemClicked(position: Int) {
        // Deletion starts only from the dialog's positive button. The position is the one captured
        // when the menu opened, and the view model finds the row again by id before removing it.
        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(R.string.title_delete_room_dialog)
            .setMessage(getString(R.string.message_delete_room_dialog))
            .setPositiveButton(
                R.string.button_positive_delete_room_dialog
            ) { _, _ -> viewModel.deleteRoom(position) }
            .setNegativeButton(R.string.button_negative_delete_room_dialog, null)
            .show()
    }


    private fun initViewModelListeners() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // updates never reach a screen that is gone.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) {
            // The view model has already removed the item at this index before posting it, so the
            // adapter's count already matches; notifyDataSetChanged then rebinds all the remaining
            // rows.
            adapter.notifyItemRemoved(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Clearing the reference keeps the fragment from holding on to the destroyed button while
        // the fragment itself stays alive, for example on the back stack.
        floatingActionButton = null
        super.onDestroyView()
    }
}
