/*
 * Lists the student's assessments and opens the details of a tapped one. onViewCreated wires the
 * progress bar, error view and AssessmentsAdapter, then getAssessments observes a fresh LiveData
 * from the view model. Loading toggles the progress bar, an error goes to the error view, and a
 * success refreshes the adapter from the view model's list. The retry button calls getAssessments
 * again, and the view references are dropped in onDestroyView.
 */
package com.dratelin.asessments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The student's assessments; an assessment opens its details.
 */
@Screen("Assessments")
class AssessmentsFragment : BaseFragment() {

    /**
     * Must be injected before viewModel is first read, which happens in onViewCreated when the
     * adapter is built.
     */
    @Inject
    lateinit var factory: AssessmentsViewModelFactory

    /**
     * Lazy so the factory is used only after injection. ViewModelProvider keeps the same instance
     * for this fragment across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)[AssessmentsViewModel::class.java] }
    /**
     * These three hold parts of the current view only: they are set in onViewCreated and nulled in
     * onDestroyView.
     */
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var adapter: AssessmentsAdapter? = null
    override val layoutId = R.layout.fragment_assessments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_assessments)
        errorView = view.findViewById(R.id.error_view_fragment_assessments)
        // Taps give the adapter position, which showDetails maps back to an assessment through the
        // view model.
        adapter = AssessmentsAdapter(viewModel).apply { setOnItemClickListener { _, position -> showDetails(position) } }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_assessments).adapter = adapter
        errorView?.setOnRetryClickListener(::getAssessments)
        getAssessments()
    }

    private fun getAssessments() {
        // Each call observes a new LiveData, so a retry starts a new request. Observers tied to
        // viewLifecycleOwner stop when the view is destroyed.
        viewModel.getAssessments().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Hides a previous error when a new load starts. Loading(false) leaves the
                    // error view as it is, so an error emitted just before it stays visible.
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Error -> errorView?.setError(resource)
                else -> adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun showDetails(position: Int) {
        // Returns without navigating when the position no longer maps to an assessment, e.g. a tap
        // on a row after the list shrank. A null id or title is passed on as an empty string.
        val assessment = viewModel.getAssessment(position) ?: return
        findNavController().navigate(
            AssessmentsFragmentDirections.assessmentDetailsDirection(assessment.id.orEmpty(), assessment.title.orEmpty())
        )
    }

    /**
     * Nulls the view references while the view goes away, since the fragment instance can outlive
     * its view.
     */
    override fun onDestroyView() {
        progressBar = null
        errorView = null
        adapter = null
        super.onDestroyView()
    }
}
