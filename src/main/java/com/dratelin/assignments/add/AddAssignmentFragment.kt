/*
 * Shows one form for an assignment and sends it through AddAssignmentViewModel when saved. The
 * binding fills the fields from viewModel.assignment, and initType picks the type radio button.
 * Save runs the validator; only when it passes does onValidationSucceeded read the fields and
 * observe onSaveClicked. In view-only mode the save button is hidden and the views are disabled,
 * so nothing can be sent, and a successful save closes the screen with a toast.
 */
package com.dratelin.assignments.add

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentAddAssignmentBinding
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.toString
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * The teacher's form of an assignment: adds one, edits one (isEditMode) or only shows one
 * (isViewDetails).
 */
@Screen("Add Assignment")
class AddAssignmentFragment : BaseValidationFragment() {

    override val layoutId = R.layout.fragment_add_assignment

    @Inject
    lateinit var viewModel: AddAssignmentViewModel

    /**
     * Supplies isViewDetails, used here, and selectedType, used when the assignment has no known
     * type.
     */
    @Inject
    lateinit var args: AddAssignmentFragmentArgs

    /**
     * The only field with a rule: a blank title stops the save.
     */
    @field:NotEmpty(message = "validation_fragment_add_assignment_title")
    private var editTextTitle: TextInputEditText? = null

    private var editTextDescription: TextInputEditText? = null
    private var editTextTotalGrade: TextInputEditText? = null
    private var radioGroupType: RadioGroup? = null
    private var textViewEndDate: TextView? = null
    private var buttonSave: Button? = null
    private var progressBar: ProgressBar? = null

    override fun isBindingEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // The form starts from viewModel.assignment, which may be null for a new assignment.
        bind<FragmentAddAssignmentBinding> { it?.assignment = viewModel.assignment }
        initType()
        initListeners()
        // Runs after binding and listener setup, so the filled-in fields stay visible but
        // disabled.
        if (args.isViewDetails) {
            buttonSave?.visibility = View.GONE
            disableAllViews()
        }
    }

    private fun findViews() {
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_add_assignment_title)
        editTextDescription = view?.findViewById(R.id.edit_text_fragment_add_assignment_description)
        editTextTotalGrade = view?.findViewById(R.id.edit_text_fragment_add_assignment_total_grade)
        radioGroupType = view?.findViewById(R.id.radio_group_fragment_add_assignment_type)
        textViewEndDate = view?.findViewById(R.id.text_view_fragment_add_assignment_end_date)
        buttonSave = view?.findViewById(R.id.button_fragment_add_assignment_save)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_add_assignment)
    }

    /**
     * An assignment keeps its own type; a new one takes the type the list was filtered by.
     */
    private fun initType() {
        val types = resources.getStringArray(R.array.assignment_filter_entry_values)
        // An assignment whose type is the second entry gives 1, so exam is checked. A new
        // assignment's null type gives -1, which takeIf turns into null, so the navigation's
        // selectedType is used.
        val index = types.indexOf(viewModel.assignment?.type).takeIf { it >= 0 } ?: args.selectedType
        // Index 0 means homework; every other index, including an out-of-range selectedType,
        // checks exam.
        radioGroupType?.check(
            if (index == 0) R.id.radio_button_fragment_add_assignment_homework else R.id.radio_button_fragment_add_assignment_exam
        )
    }

    private fun initListeners() {
        textViewEndDate?.setOnClickListener {
            // The picked date is kept in the view model as yyyy-MM-dd and shown as that same
            // string.
            DateBottomSheetFragment.show(this, END_DATE_REQUEST_KEY, getString(R.string.hint_fragment_add_assignment_end_date)) { _, date ->
                viewModel.endDate = date.toString(DATE_PATTERN)
                textViewEndDate?.text = viewModel.endDate
            }
        }
        // Saving starts with validation; the fields are read only in onValidationSucceeded.
        buttonSave?.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        val types = resources.getStringArray(R.array.assignment_filter_entry_values)
        // Homework maps to the first entry of the type values; any other state, even no checked
        // button, maps to the second.
        val type = if (radioGroupType?.checkedRadioButtonId == R.id.radio_button_fragment_add_assignment_homework) types[0] else types[1]
        // Fields are passed as nullable strings, the total grade included as text.
        viewModel.onSaveClicked(
            editTextTitle?.text?.toString(),
            editTextDescription?.text?.toString(),
            type,
            editTextTotalGrade?.text?.toString()
        ).observe(viewLifecycleOwner, Observer { handleSaveResource(it) })
    }

    private fun handleSaveResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                // The button is disabled while a save is in flight, so a second tap can't send it
                // again.
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                buttonSave?.isEnabled = !resource.show
            }
            is Resource.Success<*> -> {
                Toast.makeText(requireContext(), R.string.message_fragment_add_assignment_saved, Toast.LENGTH_LONG).show()
                // Returns to the previous screen after saving.
                findNavController().popBackStack()
            }
            is Resource.Error -> Toast.makeText(
                requireContext(),
                requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        /**
         * Request key for the date sheet's result.
         */
        private const val END_DATE_REQUEST_KEY = "add_assignment_end_date"
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
