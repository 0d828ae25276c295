/*
 * Shows one support ticket and its replies. onViewCreated builds the reply adapter over the view
 * model, wires the retry and send actions and starts loading. handleResource turns each Resource
 * from the ticket request into the progress bar, the error view or the filled details section.
 * Reply changes reach the list through notifyCommentLiveData, which refreshes the whole adapter.
 * Every observer uses viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.dratelin.support.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportTicket
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.support.R
import com.dratelin.support.databinding.FragmentSupportDetailsBinding
import javax.inject.Inject

/**
 * A support ticket with its replies; a reply's attachments open in a dialog that downloads them,
 * and a reply the user writes is sent from the field below.
 */
@Screen("Support Details")
class SupportDetailsFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: SupportDetailsViewModel

    override val layoutId = R.layout.fragment_support_details

    private val binding: FragmentSupportDetailsBinding
        get() = viewDataBinding as FragmentSupportDetailsBinding

    /**
     * Exists only while the view does: it is cleared in onDestroyView, after which the ?. calls do
     * nothing.
     */
    private var adapter: SupportDetailsCommentsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SupportDetailsCommentsAdapter(requireActivity(), viewModel).also {
            binding.recyclerViewFragmentSupportDetails.adapter = it
        }
        // A failed reply's error icon hands its row here (ImageErrorClickListener).
        adapter?.setOnItemClickListener { _, position -> viewModel.retryComment(position) }
        // The emitted position is ignored; every reply change redraws the whole list.
        viewModel.notifyCommentLiveData.observe(viewLifecycleOwner, Observer { adapter?.notifyDataSetChanged() })
        binding.buttonFragmentSupportDetailsSend.setOnClickListener {
            // The text is trimmed, so "  hi " sends "hi", while a blank field sends nothing and
            // keeps its text.
            val text = binding.editTextFragmentSupportDetailsComment.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.addComment(text)
                // The field is cleared as soon as the text is handed off, before the send
                // completes; a failed reply is resent from its row, not retyped.
                binding.editTextFragmentSupportDetailsComment.text = null
            }
        }
        getTicket()
    }

    private fun getTicket() {
        // Each call observes a new LiveData from getTicket, so a retry starts a fresh request.
        viewModel.getTicket().observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                binding.errorViewFragmentSupportDetails.visibility = View.GONE
                // The view model emits Loading(true) before the request and Loading(false) after
                // its result, so the bar hides after both success and error.
                binding.progressBarFragmentSupportDetails.visibility = if (resource.show) View.VISIBLE else View.GONE
            }
            is Resource.Success<*> -> {
                resource.element<BaseWrapper<SupportTicket>>()?.data?.let { showTicket(it) }
                // The view model refills its reply list before emitting Success, so the adapter is
                // refreshed even when the ticket data is null.
                adapter?.notifyDataSetChanged()
            }
            is Resource.Error -> {
                binding.errorViewFragmentSupportDetails.visibility = View.VISIBLE
                binding.errorViewFragmentSupportDetails.setError(resource)
                // On retry, the Loading(true) that the new request emits first hides this error
                // view again.
                binding.errorViewFragmentSupportDetails.setOnRetryClickListener { getTicket() }
            }
        }
    }

    private fun showTicket(ticket: SupportTicket) {
        with(binding.sectionFragmentSupportDetails) {
            textViewSectionSupportDetailsSubject.text = ticket.ticketTitle
            textViewSectionSupportDetailsStatus.text = ticket.status
            textViewSectionSupportDetailsDate.text = ticket.created
            textViewSectionSupportDetailsMessage.text = ticket.message
        }
    }

    override fun onDestroyView() {
        adapter = null
        // The adapter is dropped before super, so the fragment keeps no reference to it past the
        // view.
        super.onDestroyView()
    }
}
