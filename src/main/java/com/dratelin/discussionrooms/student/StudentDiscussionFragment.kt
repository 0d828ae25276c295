/*
 * This is the student version of the discussion list screen. It gives the base DiscussionsFragment
 * its injected view model and adapter through the two getters, and a row click navigates to the
 * room details with the room's title, id and instruction. Adding rooms does nothing for students.
 * The injected lateinit fields must be set before the base class calls the getters or
 * initAdapterListeners, or the access throws.
 */
package com.dratelin.discussionrooms.student

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsFragment
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class StudentDiscussionFragment : DiscussionsFragment() {

    @Inject
    lateinit var viewModel: StudentDiscussionViewModel

    @Inject
    lateinit var adapter: StudentDiscussionAdapter

    private var floatingActionButton: FloatingActionButton? = null

    override fun getDiscussionViewModel(): DiscussionsViewModel {
        return viewModel
    }

    override fun getDiscussionAdapter(): DiscussionsAdapter<*> {
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    /**
     * Initiate all views established.
     */
    private fun findViews() {
        val rootView = view

        floatingActionButton =
            rootView?.findViewById(R.id.floating_action_button_fragment_add_discussion)
    }

    /**
     * Initiate views visibility.
     */
    private fun initVisibility() {
        floatingActionButton?.visibility = View.GONE
    }

    /**
     * Initiate views' listeners.
     */
    private fun initListeners() {

        // For students this only reaches the empty handleAddListeners.
        handleAddListeners()
    }

    override fun initAdapterListeners() {
        // The click gives only a position, so the room is read again from the view model. A null
        // room sends a null title, id and instruction to the details screen.
        adapter.setOnItemClickListener({ _, position ->
            val discussionRoom = viewModel.getDiscussionRoom(position)

            val id = discussionRoom?.id
            val title = discussionRoom?.title
            val instructions = discussionRoom?.instruction

            findNavController().navigate(
                StudentDiscussionFragmentDirections.discussionRoomDetailsDirection(
                    title,
                    id
                ).apply {
                    // The instruction is set on the directions object after it is built, because
                    // the direction factory takes only the title and the id.
                    this.setInstruction(instructions)
                }
            )
        })
    }

    override fun handleAddListeners() {
        // No implementation.
    }
}
