/*
 * Shows a paged, filterable list of assignments and routes row actions by the user's role. Every
 * load goes through viewModel.getAssignments, whose LiveData of Resource drives the progress bar,
 * refresh spinner, error view and adapter. The adapter reads rows from the view model by position,
 * so the fragment rebuilds it for page 1 and only notifies it for later pages. Teachers get the
 * add button, question list, edit and delete, while students open an assignment's details unless
 * its status blocks it. View references are cleared in onDestroyView, so each use goes through a
 * nullable call.
 */
package com.dratelin.assignments

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.actionsheetbottomdialog.ActionDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * The list of homeworks and exams, filtered by type. A student opens an assignment's details to
 * solve it; a teacher adds, views, edits and deletes assignments and opens their questions.
 */
@Screen("Assignments")
class AssignmentsFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_assignments

    @Inject
    lateinit var viewModel: AssignmentsViewModel

    /**
     * Carries selectedFilter, the filter key the list starts with.
     */
    private val args: AssignmentsFragmentArgs by navArgs()
    /**
     * Recreated on each first-page success; null until the first successful response.
     */
    private var adapter: AssignmentsAdapter? = null

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var quickFilterView: QuickFilterView? = null
    private var floatingActionButtonAdd: FloatingActionButton? = null

    /**
     * Order matters: views must be found before the filter is set up, and the filter's key must be
     * selected before getAssignments reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initFilter()
        initListeners()
        initObservers()
        getAssignments()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assignments)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_assignments)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_assignments)
        errorView = view?.findViewById(R.id.error_view_fragment_assignments)
        quickFilterView = view?.findViewById(R.id.filter_view_fragment_assignments)
        floatingActionButtonAdd = view?.findViewById(R.id.floating_action_button_fragment_assignments_add)
    }

    private fun initFilter() {
        quickFilterView?.setAdapter(R.array.assignment_filter_entries, R.array.assignment_filter_entry_values)
        // Applies the key passed in navigation before the first load uses it.
        quickFilterView?.setSelectedFilter(args.selectedFilter)
        // A new filter starts over at page 1 and scrolls to the top before the new list loads.
        quickFilterView?.setOnFilterSelectedListener {
            adapter?.resetPaging()
            recyclerView?.scrollToPosition(0)
            getAssignments()
        }
    }

    private fun initListeners() {
        // Pull-to-refresh resets paging and reloads page 1; the spinner stops when Loading(false)
        // arrives.
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            getAssignments()
        }
        // Only teachers see the add button; every other role, including UNKNOWN, has it hidden.
        floatingActionButtonAdd?.visibility =
            if (viewModel.getCurrentRole() == UserRole.TEACHER) View.VISIBLE else View.GONE
        floatingActionButtonAdd?.setOnClickListener {
            // A new assignment opens the form with the add title and the current filter's type
            // preselected.
            findNavController().navigate(
                AssignmentsFragmentDirections.addAssignmentDirection(getString(R.string.add_assignment), getSelectedType())
            )
        }
    }

    private fun initObservers() {
        // Redraws the list after a delete; the adapter reads the shortened list from the view
        // model.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
            adapter?.notifyDataSetChanged()
        })
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // Shows the message of a failed delete.
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * The index of the selected filter among the assignment types.
     */
    private fun getSelectedType(): Int {
        // If the selected key is the second entry of assignment_filter_entry_values, the result is
        // 1; a null or unknown key gives -1, which coerceAtLeast turns into 0.
        return resources.getStringArray(R.array.assignment_filter_entry_values)
            .indexOf(quickFilterView?.selectedFilterKey).coerceAtLeast(0)
    }

    /**
     * Each call observes a fresh LiveData tied to the view lifecycle; the default page 1 makes the
     * view model clear its list on success.
     */
    private fun getAssignments(pageNumber: Int = 1) {
        viewModel.getAssignments(quickFilterView?.selectedFilterKey, pageNumber)
            .observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show is true only for page 1, so a next-page load never hides the error view or shows
        // the full-screen bar.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        } else {
            // The end of any load also stops a pull-to-refresh spinner.
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun handleSuccessResource() {
        // currentPage is 1 after a fresh load, so the list gets a new adapter. For later pages the
        // view model has already appended the rows and a notify is enough; adapter == null covers
        // a success arriving when no adapter exists yet.
        if (viewModel.currentPage == 1 || adapter == null) {
            adapter = AssignmentsAdapter(viewModel).apply {
                // The adapter asks for a page number; the result comes back through handleResource
                // like any other load.
                setOnLoadMoreListener { getAssignments(it) }
                setOnItemClickListener { view, position -> handleItemClicked(view, position) }
            }
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Called after both success and error, so the adapter's loading state always ends.
        adapter?.finishLoading()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // With rows already on screen the error is only toasted and the list stays. With none, the
        // error view replaces the list and its retry reloads page 1.
        if (viewModel.assignmentsCount > 0) {
            Toast.makeText(
                requireContext(),
                requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
            ).show()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener { getAssignments() }
        }
        adapter?.finishLoading()
    }

    private fun handleItemClicked(view: View, position: Int) {
        // The row may be gone after a reload or delete, so an invalid position is ignored.
        val assignment = viewModel.getAssignment(position) ?: return
        val isTeacher = viewModel.getCurrentRole() == UserRole.TEACHER
        when (view.id) {
            // Main action: teachers open the question list; everyone else goes through the status
            // checks.
            R.id.button_row_assignment_action -> if (isTeacher) {
                findNavController().navigate(
                    AssignmentsFragmentDirections.questionsListDirection(assignment.id, assignment.title)
                )
            } else {
                handleAssignmentClicked(position)
            }
            // Second action: teachers open the form read-only, and everyone else opens the
            // assignment details directly.
            R.id.button_row_assignment_second_action -> if (isTeacher) {
                navigateToAddAssignment(position, isViewDetails = true)
            } else {
                findNavController().navigate(
                    AssignmentsFragmentDirections.assignmentDetailsDirection(assignment.title, assignment)
                )
            }
            // The menu icon offers edit and delete.
            R.id.image_view_row_assignment_details_menu -> handleMoreClicked(position)
        }
    }

    /**
     * A missed or not attempted exam can no longer be opened; any other is opened by a student.
     */
    private fun handleAssignmentClicked(position: Int) {
        val assignment = viewModel.getAssignment(position) ?: return
        // A MISSED exam only shows the missed dialog. Any other status lets a student through,
        // while a role that is neither student nor teacher gets a toast.
        when (assignment.status) {
            AssignmentStatus.MISSED -> showStatusDialog(R.string.title_dialog_missed_exam, R.string.message_dialog_missed_exam)
            AssignmentStatus.NOT_ATTEMPTED ->
                showStatusDialog(R.string.title_dialog_not_attempted_exam, R.string.message_dialog_not_attempted_exam)
            else -> if (viewModel.getCurrentRole() == UserRole.STUDENT) {
                findNavController().navigate(
                    AssignmentsFragmentDirections.assignmentDetailsDirection(assignment.title, assignment)
                )
            } else {
                Toast.makeText(requireContext(), R.string.your_not_allowed_message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showStatusDialog(title: Int, message: Int) {
        // Informational only: OK just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun navigateToAddAssignment(position: Int, isEditMode: Boolean = false, isViewDetails: Boolean = false) {
        // A null assignment still navigates, with an empty title and no assignment.
        val assignment = viewModel.getAssignment(position)
        findNavController().navigate(
            AssignmentsFragmentDirections.addAssignmentDirection(assignment?.title.orEmpty(), getSelectedType())
                .setAssignment(assignment)
                .setIsEditMode(isEditMode)
                .setIsViewDetails(isViewDetails)
        )
    }

    private fun handleMoreClicked(position: Int) {
        val dialog = ActionDialog(requireContext())
        // The same string resources are compared below to pick the action.
        dialog.setTitle(getString(R.string.title_assignment_actions))
        dialog.addAction(getString(R.string.action_edit_assignment))
        dialog.addAction(getString(R.string.action_delete_assignment), true)
        dialog.show()
        dialog.setEventListener(object : ActionDialog.OnEventListener {
            override fun onActionItemClick(dialog: ActionDialog, item: ActionDialog.ActionItem, itemPosition: Int) {
                // Actions are matched by title, so the two action labels must differ.
                when (item.title) {
                    getString(R.string.action_edit_assignment) -> navigateToAddAssignment(position, isEditMode = true)
                    getString(R.string.action_delete_assignment) -> confirmDelete(position)
                }
            }

            // Cancelling needs no action.
            override fun onCancelItemClick(dialog: ActionDialog?) {
            }
        })
    }

    /**
     * The message names the assignment at the time of asking; deleteAssignment looks it up by
     * position again when the delete is confirmed.
     */
    private fun confirmDelete(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_assignment_dialog)
            .setMessage(getString(R.string.message_delete_assignment_dialog, viewModel.getAssignment(position)?.title))
            .setPositiveButton(R.string.action_delete_assignment) { _, _ -> viewModel.deleteAssignment(position) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Drops view and adapter references so nothing holds the destroyed view hierarchy; the
     * injected view model and its loaded pages remain.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        quickFilterView = null
        swipeRefreshLayout = null
        floatingActionButtonAdd = null
        adapter = null
        super.onDestroyView()
    }
}
