/*
 * Lists the student's report cards and opens a card's details on tap. onViewCreated connects the
 * list to a ReportCardsAdapter that reads from the shared ReportCardsViewModel, then starts a
 * load; the error view's retry runs the same load again. Each load emits loading on, then a
 * result, then loading off, and the observer maps these to the spinner, the error view and a list
 * refresh. A tap looks the card up by position in the view model and navigates with its title, id
 * and type.
 */
package com.dratelin.reportcards

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The student's report cards; a card opens its details, read by the card's type.
 */
@Screen("Report Cards")
class ReportCardsFragment : BaseFragment() {

    @Inject
    lateinit var factory: ReportCardsViewModelFactory

    private val viewModel by lazy { ViewModelProvider(this, factory)[ReportCardsViewModel::class.java] }
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var adapter: ReportCardsAdapter? = null
    override val layoutId = R.layout.fragment_report_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_report_cards)
        errorView = view.findViewById(R.id.error_view_fragment_report_cards)
        // Tap positions go back to the view model, which holds the same list the adapter shows.
        adapter = ReportCardsAdapter(viewModel).apply { setOnItemClickListener { _, position -> showDetails(position) } }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_report_cards).adapter = adapter
        // Retry reuses getReportCards, so every retry adds its own observer on the view's
        // lifecycle.
        errorView?.setOnRetryClickListener(::getReportCards)
        getReportCards()
    }

    private fun getReportCards() {
        // Each call returns a fresh LiveData, observed until the view is destroyed. Any state
        // other than Loading or Error is success; by then the view model has already replaced its
        // list, so a full notify is enough.
        viewModel.getReportCards().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // The error view is hidden only when a load starts; it stays hidden through
                    // success and is updated by setError on failure.
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Error -> errorView?.setError(resource)
                else -> adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun showDetails(position: Int) {
        // A stale position gives null and the tap is ignored.
        val reportCard = viewModel.getReportCard(position) ?: return
        // A card with no type is sent as ReportCardType.UNKNOWN, so the type argument is never
        // null.
        findNavController().navigate(
            ReportCardsFragmentDirections.reportCardsDetailsDirection(reportCard.title, reportCard.id)
                .setType(reportCard.type ?: ReportCardType.UNKNOWN)
        )
    }

    /**
     * Releases the view references; a new adapter is built in the next onViewCreated.
     */
    override fun onDestroyView() {
        progressBar = null
        errorView = null
        adapter = null
        super.onDestroyView()
    }
}
