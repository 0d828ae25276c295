/*
 * Shows one e-portfolio entry, whose id and header background come from the navigation arguments.
 * onViewCreated looks up the views, sets the header image and starts loading through the view
 * model. Each Resource update then drives the progress bar, the error view or showDetails.
 * showDetails hands the entry to the data binding, fills the comments list and wires the
 * attachment text to open the attachment screen. The view references are cleared in onDestroyView
 * because the fragment can outlive its view.
 */
package com.dratelin.eportfolio.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioDetails
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.eportfolio.R
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBinding
import javax.inject.Inject

/**
 * An e-portfolio entry: its text, the attachment it holds, which opens in the attachment's screen,
 * and the comments on it.
 */
@Screen("EPortfolio Details")
class EPortfolioDetailsFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: EPortfolioDetailsViewModel

    override val layoutId = R.layout.fragment_e_potfolio_details

    private val args: EPortfolioDetailsFragmentArgs by navArgs()

    private var progressBar: ProgressBar? = null

    private var errorView: ErrorView? = null

    private var scrollView: NestedScrollView? = null

    private var recyclerViewComments: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_e_portfolio_details)
        errorView = view.findViewById(R.id.error_view_fragment_e_portfolio_details)
        scrollView = view.findViewById(R.id.scroll_view_fragment_e_portfolio_details)
        recyclerViewComments = view.findViewById(R.id.recycler_view_fragment_e_portfolio_details_comments)
        view.findViewById<ImageView>(R.id.image_view_fragment_e_portfolio_details_image)
            .setBackgroundResource(args.imageBackground.resId)
        // Retry runs the same request again and adds another observer tied to the view's
        // lifecycle.
        errorView?.setOnRetryClickListener { getDetails() }
        getDetails()
    }

    private fun getDetails() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // handleResource does not run against the nulled view references.
        viewModel.getEPortfolioDetails(args.ePortfolioId).observe(viewLifecycleOwner) { handleResource(it) }
    }

    private fun handleResource(resource: Resource) {
        // A Success whose wrapper, data or entry is null reaches showDetails as null through the
        // safe-call chain.
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                // The error view is hidden only when loading starts; a Loading with show false or
                // a Success leaves it as it is.
                if (resource.show) errorView?.visibility = View.GONE
            }
            is Resource.Success<*> ->
                showDetails(resource.element<BaseWrapper<EPortfolioDetailsWraper>>()?.data?.eportfolio)
            is Resource.Error -> {
                errorView?.visibility = View.VISIBLE
                errorView?.error = resource
            }
        }
    }

    private fun showDetails(details: EPortfolioDetails?) {
        bind<FragmentEPotfolioDetailsBinding> { it?.ePortfolio = details }
        // orEmpty gives an empty list when details or its comments are null, so the adapter never
        // gets null.
        recyclerViewComments?.adapter = EPortfolioCommentsAdapter(details?.comments.orEmpty())
        scrollView?.visibility = View.VISIBLE
        // The listener captures this details value, and a later showDetails replaces it, so a
        // click uses the most recent entry. The navigation passes on the same imageBackground
        // argument this screen received.
        view?.findViewById<TextView>(R.id.text_view_fragment_e_portfolio_details_attachment)?.setOnClickListener {
            findNavController().navigate(
                EPortfolioDetailsFragmentDirections.actionNavigationFragmentMainActivityAttachmentDetails(
                    details?.attachmentId,
                    args.imageBackground
                ).setTitle(details?.attachmentTitle)
            )
        }
    }

    override fun onDestroyView() {
        progressBar = null
        errorView = null
        scrollView = null
        // Nulling the views before super lets them be collected while the fragment instance itself
        // lives on.
        recyclerViewComments = null
        super.onDestroyView()
    }
}
