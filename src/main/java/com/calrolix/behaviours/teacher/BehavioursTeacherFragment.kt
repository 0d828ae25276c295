/*
 * Teacher screen for the behaviours list. It gives the base fragment its view model and adapter,
 * shows an add button, and sends row clicks either to a details screen or, from the 'more' icon,
 * to a popup with edit and delete. Edit and add share one navigation action, and edit also sets
 * the behaviour argument. Delete asks for confirmation and then lets the view model remove the
 * item in the background; the index it posts comes back through notifyItemRemovedLiveData to
 * update the adapter.
 */
package com.calrolix.behaviours.teacher

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calrolix.behaviours.BehavioursAdapter
import com.calrolix.behaviours.BehavioursFragment
import com.calrolix.behaviours.BehavioursViewModel
import com.calrolix.behaviours.R
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class BehavioursTeacherFragment : BehavioursFragment() {

    @Inject
    lateinit var viewModel: BehavioursTeacherViewModel

    @Inject
    lateinit var adapter: BehavioursTeacherAdapter

    @Inject
    lateinit var prefs: Prefs

    private var floatingActionButtonAdd: FloatingActionButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before initListeners because the click listener is attached to the
        // button it looks up. If the layout has no such button, both steps do nothing.
        findViews()
        initListeners()
        initViewModelListeners()

        floatingActionButtonAdd?.visibility = View.VISIBLE


    }

    private fun findViews() {
        floatingActionButtonAdd = view?.findViewById(R.id.floating_action_button_fragment_behavior_add)
    }

    private fun initListeners() {

        floatingActionButtonAdd?.setOnClickListener {
            findNavController().navigate(
                BehavioursTeacherFragmentDirections.addBehaviorDirection()
            )
        }
    }

    override fun getBehaviorViewModel(): BehavioursViewModel {
        return viewModel
    }

    override fun getBehaviorAdapter(): BehavioursAdapter<*> {
        return adapter
    }

    /**
     * The id of the clicked view picks the branch. The 'more' icon opens the action popup; any
     * other view opens the details screen for that position, and nothing happens when the view
     * model has no behaviour there.
     */
    override fun handleAdapterListeners() {
        adapter.setOnItemClickListener { view, position ->
            if (view.id == R.id.image_view_row_behavior_more) {
                handleMoreClicked(view, position)
            } else {
                val behaviour = viewModel.getBehaviour(position)
                behaviour?.let {
                    findNavController().navigate(
                        BehavioursTeacherFragmentDirections.behaviorsDetailsDirection(
                            it.behaviorTitle,
                            it
                        ).apply {
                            // Falls back to the teacher role when prefs holds no role.
                            role = prefs.getUserRole() ?: UserRole.TEACHER
                        }
                    )
                }
            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        PopupMenu(requireContext(), view).apply {
            menuInflater.inflate(R.menu.menu_behavior_teacher_actions, menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.item_menu_behaviour_teacher_actions_delete -> {
                        handleDeleteItemClicked(position)
                    }
                    R.id.item_menu_behaviour_teacher_actions_edit -> {
                        findNavController().navigate(
                            BehavioursTeacherFragmentDirections.addBehaviorDirection().apply {
                                // Edit reuses the add destination and passes in the existing
                                // behaviour at that position.
                                behaviour = viewModel.getBehaviour(position)
                            }
                        )
                    }
                }
                // Returns true for every item, so each menu click counts as handled.
                true
            }
            show()
        }
    }

    private fun handleDeleteItemClicked(position: Int) {
        // The message names the title of the behaviour at position. Only the positive button
        // deletes; the negative one just closes the dialog.
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.title_delete_behavior_dialog)
            .setMessage(
                getString(
                    R.string.message_delete_behavior_dialog,
                    viewModel.getBehaviour(position)?.behaviorTitle
                )
            )
            .setPositiveButton(R.string.button_positive_delete_behavior_dialog) { _, _ ->
                viewModel.deleteBehaviour(position)
            }
            .setNegativeButton(R.string.button_negative_delete_behavior_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each posted
        // value is the index that deleteItem was called with.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
            adapter.notifyItemRemoved(it)
        })
    }
}
