/*
 * Shows the room form, filled through data binding from the room in the navigation arguments and
 * titled from them. After validation, save passes the trimmed title and instruction to
 * AddDiscussionViewModel, which adds or edits. The view model and the arguments are injected
 * rather than built here. Loading toggles the progress bar and save button, an error shows a long
 * toast, and any other result pops back to the list.
 */
package com.dratelin.discussionrooms.addroom

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBinding
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Adds a discussion room, or edits the room given in the arguments, then goes back to the list.
 */
@Screen("Add Discussion Room")
class AddDiscussionFragment : BaseValidationFragment() {

    /**
     * Whether it adds or edits is decided by the AddDiscussionFragmentArgs it was built with.
     */
    @Inject
    lateinit var viewModel: AddDiscussionViewModel

    @Inject
    lateinit var args: AddDiscussionFragmentArgs

    /**
     * Both fields must be non-blank after trimming before onValidationSucceeded runs.
     */
    @field:NotEmpty(trim = true, message = "validation_fragment_add_discussion_title")
    private var editTextTitle: EditText? = null

    @field:NotEmpty(trim = true, message = "validation_fragment_add_discussion_instruction")
    private var editTextInstruction: EditText? = null

    private var buttonSave: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId = R.layout.fragment_add_discussion

    override fun isBindingEnabled() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editTextTitle = view.findViewById(R.id.edit_text_fragment_add_discussion_title)
        editTextInstruction = view.findViewById(R.id.edit_text_fragment_add_discussion_instruction)
        buttonSave = view.findViewById(R.id.button_fragment_add_discussion_save)
        progressBar = view.findViewById(R.id.progress_bar_fragment_add_discussion)
        (activity as? AppCompatActivity)?.supportActionBar?.title = args.title
        // When editing, handing the room to the binding lets the layout fill the form. When
        // adding, the room is null and the layout has nothing to fill in.
        bind<FragmentAddDiscussionBinding> { it?.room = args.room }
        buttonSave?.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        // The texts are trimmed before saving, matching the trim the validators use.
        viewModel.onSaveClicked(
            editTextTitle?.text.toString().trim(),
            editTextInstruction?.text.toString().trim()
        ).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Save stays disabled until Loading(false), which the view model emits after
                    // the result.
                    buttonSave?.isEnabled = !resource.show
                }
                is Resource.Error -> Toast.makeText(
                    requireContext(),
                    requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                    Toast.LENGTH_LONG
                ).show()
                else -> findNavController().popBackStack()
            }
        }
    }
}
