/*
 * Collects a subject and a message and creates a support ticket once both pass validation. The two
 * field references must be set in onViewCreated before the validator can check them. The request's
 * Loading, Success and Error values then drive the progress bar, a return to the previous screen,
 * or a toast.
 */
package com.dratelin.support.add

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.support.R
import com.dratelin.support.SupportViewModel
import com.dratelin.support.databinding.FragmentAddSupportTicketBinding
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * A new support ticket: a subject and a message, both required.
 */
@Screen("Add Support Ticket")
class AddSupportTicketFragment : BaseValidationFragment() {

    @Inject
    lateinit var viewModel: SupportViewModel

    /**
     * trim = true makes a subject of only whitespace fail this rule, which matches the trim
     * applied before sending.
     */
    @field:NotEmpty(message = "validation_fragment_add_support_ticket_subject", trim = true)
    private var editTextSubject: TextInputEditText? = null

    @field:NotEmpty(message = "validation_fragment_add_support_ticket_message", trim = true)
    private var editTextMessage: TextInputEditText? = null

    override val layoutId = R.layout.fragment_add_support_ticket

    override fun isBindingEnabled() = true

    private val binding: FragmentAddSupportTicketBinding
        get() = viewDataBinding as FragmentAddSupportTicketBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editTextSubject = binding.editTextFragmentAddSupportTicketSubject
        editTextMessage = binding.editTextFragmentAddSupportTicketMessage
        // The click only runs the validator; sending happens in onValidationSucceeded, so an empty
        // field never reaches the view model.
        binding.buttonFragmentAddSupportTicketSubmit.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        // Each call returns a new LiveData, so every successful validation starts its own request
        // and its own observer, tied to the view's lifecycle.
        viewModel.addSupportTicket(editTextSubject?.text.toString().trim(), editTextMessage?.text.toString().trim())
            .observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                binding.progressBarFragmentAddSupportTicket.visibility = if (resource.show) View.VISIBLE else View.GONE
                // The button is disabled while Loading(true) is shown, so a second tap cannot
                // submit again; the Loading(false) sent after the result turns it back on.
                binding.buttonFragmentAddSupportTicketSubmit.isEnabled = !resource.show
            }
            is Resource.Success<*> -> findNavController().popBackStack()
            is Resource.Error -> Toast.makeText(
                context,
                requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
