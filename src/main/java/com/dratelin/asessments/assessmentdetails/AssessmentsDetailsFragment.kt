/*
 * Shows the details of one assessment, chosen by the assessmentId navigation argument. On view
 * creation it first looks up its views, then observes what the view model returns for that id,
 * tied to the view's lifecycle. Each emitted Resource goes to a loading, success or error handler.
 * These switch view visibility, create or refresh the adapter, and hand the details to the data
 * binding. All view references and the adapter are dropped in onDestroyView, so a later view
 * creation starts from null again.
 */
package com.dratelin.asessments.assessmentdetails

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.asessments.R
import com.dratelin.asessments.databinding.FragmentAssessmentsDetailsBinding
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.AssessmentsDetails
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

@Screen("Assessments Details")
class AssessmentsDetailsFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: AssessmentDetailsViewModel

    private val args: AssessmentsDetailsFragmentArgs by navArgs()
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var cardViewPercentage: CardView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: AssessmentDetailsAdapter? = null
    override val layoutId = R.layout.fragment_assessments_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up before observing so the handlers find them; with null references the
        // safe calls would silently skip every update.
        initViews()
        getAssessments()
    }

    private fun initViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_assessments_details)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assessments)
        errorView = view?.findViewById(R.id.error_view_fragment_assessment)
        cardViewPercentage = view?.findViewById(R.id.card_view_fragment_assessments_details_percentage)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: Resource) {
        // The cast is unchecked because of type erasure, so a Success with some other payload
        // passes here and fails only where its data is used.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(
                resource as Resource.Success<BaseWrapper<AssessmentsDetails>>
            )
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun getAssessments() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view, matching the
        // references cleared in onDestroyView.
        viewModel.getAssessmentDetailsList(args.assessmentId).observe(viewLifecycleOwner, Observer(::handleResource))
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show=true hides the card, error view and list and shows only the progress bar;
        // show=false hides the bar and reveals the list but leaves the card and error view as they
        // are.
        if (resource.show) {
            cardViewPercentage?.visibility = View.GONE
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<AssessmentsDetails>>) {
        // The first success creates the adapter and attaches it to the list; later successes reuse
        // it and only ask it to redraw.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
        // A null wrapper or null inner data leaves the binding's previous details in place.
        success.data?.data?.let { details ->
            bind<FragmentAssessmentsDetailsBinding> { this?.assessmentDetails = details }
        }
    }

    private fun initAdapter() {
        adapter = AssessmentDetailsAdapter(viewModel)
        recyclerView?.adapter = adapter
    }

    /**
     * Detaching the adapter and nulling every view reference lets the destroyed view hierarchy be
     * released while the fragment object itself lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        recyclerView?.adapter = null
        recyclerView = null
        progressBar = null
        errorView = null
        cardViewPercentage = null
    }
}
