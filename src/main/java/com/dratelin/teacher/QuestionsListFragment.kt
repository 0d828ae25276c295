/*
 * Runs the teacher's question list for the assignment whose id comes from the navigation
 * arguments. getList and the swipe refresh both observe a resource stream from
 * QuestionsListViewModel and feed it to handleResource, which shows progress, errors or new rows.
 * The adapter reads its rows from the same view model, so each path that changes the data ends
 * with notifyDataSetChanged. A delete tap asks for confirmation first. Two more LiveData streams
 * drive row removal and toasts, and the add button opens the question types sheet.
 */
package com.dratelin.teacher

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
import com.dratelin.assignments.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * The teacher's list of an assignment's questions: pull to refresh, delete a question, and the
 * sheet of the question types to add.
 */
@Screen("Questions List")
class QuestionsListFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_questions_list

    /**
     * Supplied by QuestionsListFragmentModule from a ViewModelProvider on this fragment, so the
     * same instance survives recreation of the view.
     */
    @Inject
    lateinit var viewModel: QuestionsListViewModel

    private val args: QuestionsListFragmentArgs by navArgs()
    private var adapter: QuestionsListAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_questions_list)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_questions_list)
        progressBar = view.findViewById(R.id.progress_bar_fragment_questions_list)
        errorView = view.findViewById(R.id.error_view_fragment_questions_list)
        // Only clicks on the delete icon act; a click on any other view id is ignored.
        adapter = QuestionsListAdapter(viewModel).apply {
            setOnItemClickListener { clickedView, position ->
                if (clickedView.id == R.id.image_view_row_questions_list_delete) {
                    confirmDelete(position)
                }
            }
        }
        recyclerView?.adapter = adapter
        // A refresh goes through the same handler; its closing Loading(false) stops the refresh
        // spinner.
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.refreshList(args.assignmentId).observe(viewLifecycleOwner, Observer { handleResource(it) })
        }
        errorView?.setOnRetryClickListener { getList() }
        view.findViewById<FloatingActionButton>(R.id.floating_action_button_fragment_questions_list_add)?.setOnClickListener {
            findNavController().navigate(QuestionsListFragmentDirections.questionsTypesDirection())
        }
        // The view model sends a position; the item is removed there and then every row is
        // rebound.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer { position ->
            viewModel.deleteItem(position)
            adapter?.notifyDataSetChanged()
        })
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer { message ->
            if (message is Int) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(requireContext(), message?.toString(), Toast.LENGTH_LONG).show()
            }
        })
        getList()
    }

    private fun getList() {
        viewModel.getList(args.assignmentId).observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> if (resource.show) {
                errorView?.visibility = View.GONE
                progressBar?.visibility = View.VISIBLE
            } else {
                progressBar?.visibility = View.GONE
                swipeRefreshLayout?.isRefreshing = false
            }
            is Resource.Success<*> -> adapter?.notifyDataSetChanged()
            is Resource.Error -> {
                adapter?.notifyDataSetChanged()
                errorView?.visibility = View.VISIBLE
                errorView?.setError(resource)
            }
        }
    }

    /**
     * Nothing is deleted until the positive button is pressed; the negative button only closes the
     * dialog. The question's title fills the message.
     */
    private fun confirmDelete(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_question_dialog)
            .setMessage(getString(R.string.message_delete_question_dialog, viewModel.getQuestion(position)?.title))
            .setPositiveButton(R.string.action_delete_question) { _, _ -> viewModel.deleteQuestion(position) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * The views and the adapter are dropped because the fragment can outlive its view.
     */
    override fun onDestroyView() {
        recyclerView = null
        swipeRefreshLayout = null
        progressBar = null
        errorView = null
        adapter = null
        super.onDestroyView()
    }
}
