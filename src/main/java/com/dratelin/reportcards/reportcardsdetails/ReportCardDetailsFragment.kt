/*
 * Shows one report card's details. Once the view exists, the fragment looks up its progress bar,
 * error view and content frame, then observes the view model's details LiveData. Each emitted
 * Resource goes to a handler: loading toggles the progress bar, success sets the report on the
 * layout binding, and error fills the error view. The error view's retry re-runs the same fetch.
 * The observed LiveData is kept in a field, so a retry detaches the previous one before
 * subscribing to a new one.
 */
package com.dratelin.reportcards.reportcardsdetails

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.reportcards.BR
import com.dratelin.reportcards.R

import javax.inject.Inject

@Screen("Report Card Details")
class ReportCardDetailsFragment : BaseBindingFragment() {

    override val layoutId = R.layout.fragment_report_card_details
    @Inject
    lateinit var viewModel: ReportCardDetailsViewModel
    private lateinit var args: ReportCardDetailsFragmentArgs
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var frameLayoutContent: FrameLayout? = null
    private var detailsLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without an arguments bundle.
        args = ReportCardDetailsFragmentArgs.fromBundle(arguments!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up before the fetch starts because every handler writes through these
        // fields; a missing view leaves its field null and its updates are skipped.
        findViews()
        getDetails()
    }

    private fun findViews() {
        progressBar = view
            ?.findViewById(R.id.progress_bar_fragment_report_card_details)
        errorView = view
            ?.findViewById(R.id.error_view_fragment_report_card_details)
        frameLayoutContent = view
            ?.findViewById(R.id.frame_layout_fragment_report_card_details_content)
    }

    private fun getDetails() {
        // Each call to getReportCardDetails returns a new LiveData, so the old one is detached
        // first; otherwise both would keep feeding handleResource after a retry.
        detailsLiveData?.removeObservers(viewLifecycleOwner)
        detailsLiveData = viewModel.getReportCardDetails().also {
            it.observe(viewLifecycleOwner, Observer { resource ->
                handleResource(resource = resource)
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: Resource) {
        // Generics are erased, so the Success cast is not checked at runtime.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource = resource)
            is Resource.Success<*> -> handleSuccessResource(
                resource = resource as Resource.Success<BaseWrapper<ReportCardDetails>>
            )
            is Resource.Error -> handleErrorResource(resource = resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Showing the loader also hides the error view, clearing a stale error on retry. Hiding
        // the loader leaves the error view as handleErrorResource set it.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<ReportCardDetails>>) {
        // When the wrapper or its inner data is null, nothing is bound and the layout keeps its
        // previous content.
        resource.data?.data?.let { data ->
            bind<ViewDataBinding> {
                this?.setVariable(BR.report, data)
            }
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        // Retry goes through getDetails, which detaches the old LiveData and starts a new request.
        errorView?.setOnRetryClickListener(::getDetails)
    }
}
