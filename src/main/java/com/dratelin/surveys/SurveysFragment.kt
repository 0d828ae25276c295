/*
 * Shows the surveys screen by observing the view model's survey request once the view exists and
 * turning each Resource into UI. Loading shows a progress bar, success installs a fresh
 * SurveysAdapter and failure goes to the error view. The error view's retry runs the same request
 * again. References to views are held only between onViewCreated and onDestroyView.
 */
package com.dratelin.surveys

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The surveys the user is asked to answer.
 */
@Screen("Surveys")
class SurveysFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SurveysViewModel

    override val layoutId = R.layout.fragment_surveys

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_surveys)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_surveys)
        errorView = view.findViewById(R.id.error_view_fragment_surveys)
        errorView?.setOnRetryClickListener { getSurveys() }
        getSurveys()
    }

    private fun getSurveys() {
        viewModel.getSurveys().observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                // The view model emits Loading(true), then the result, then Loading(false). The
                // first shows the bar and hides any earlier error, and the last hides the bar
                // whatever the result was.
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                if (resource.show) errorView?.visibility = View.GONE
            }
            is Resource.Success<*> -> recyclerView?.adapter = SurveysAdapter(viewModel)
            is Resource.Error -> errorView?.setError(resource)
        }
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        super.onDestroyView()
    }
}
