/*
 * Form screen for an e-portfolio entry. When the navigation arguments carry an entry, the binding
 * fills the fields with it and saving sends its id. The save button runs the validator, and only a
 * passing check reaches onValidationSucceeded. That method calls AddEportfolioViewModel.save and
 * feeds each emitted Resource to handleSaveResource. Success closes the screen, while errors keep
 * it open.
 */
package com.dratelin.eportfolio.add

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.eportfolio.R
import com.dratelin.eportfolio.databinding.FragmentAddEportfolioBinding
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Adds an entry to the e-portfolio, or edits the entry it is given.
 */
@Screen("Add EPortfolio")
class AddEportfolioFragment : BaseValidationFragment() {

    @Inject
    lateinit var viewModel: AddEportfolioViewModel

    /**
     * Checked by the validator, so a blank title stops the save; the description has no rule.
     */
    @field:NotEmpty(message = "validation_fragment_add_eportfolio_title")
    private var editTextTitle: TextInputEditText? = null

    private var editTextDescription: TextInputEditText? = null

    private var buttonSave: Button? = null

    private var progressBarSave: ProgressBar? = null

    override val layoutId = R.layout.fragment_add_eportfolio

    private val args: AddEportfolioFragmentArgs by navArgs()

    override fun isBindingEnabled() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editTextTitle = view.findViewById(R.id.edit_text_fragment_add_eportfolio_title)
        editTextDescription = view.findViewById(R.id.edit_text_fragment_add_eportfolio_description)
        buttonSave = view.findViewById(R.id.button_fragment_add_eportfolio_save)
        progressBarSave = view.findViewById(R.id.progress_bar_fragment_add_eportfolio_save)
        // A null eportfolio argument writes null into both fields.
        bind<FragmentAddEportfolioBinding> { it?.ePortfolio = args.eportfolio }
        buttonSave?.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        // Inputs are trimmed, and the id is null when adding.
        viewModel.save(
            args.eportfolio?.id,
            editTextTitle?.text.toString().trim(),
            editTextDescription?.text.toString().trim()
        ).observe(viewLifecycleOwner) { handleSaveResource(it) }
    }

    private fun handleSaveResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                progressBarSave?.visibility = if (resource.show) View.VISIBLE else View.GONE
                // The button stays off while the save runs, so it can't be sent twice.
                buttonSave?.isEnabled = !resource.show
            }
            is Resource.Success<*> -> {
                Toast.makeText(context, resource.element<NoContentBaseWrapper>()?.message, Toast.LENGTH_LONG).show()
                // Closes the form once the server accepts the save.
                findNavController().popBackStack()
            }
            is Resource.Error -> Toast.makeText(
                context,
                requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroyView() {
        // Dropped together with the view, since the fragment can outlive it; the ?. calls above
        // then do nothing.
        editTextTitle = null
        editTextDescription = null
        buttonSave = null
        progressBarSave = null
        super.onDestroyView()
    }
}
