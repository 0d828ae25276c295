/*
 * Shows the form for adding or editing a behaviour: with a behaviour in the arguments the fields
 * start filled from it, otherwise they start empty. The student field opens a picker fed by
 * StudentsAdapter, which reads the list AddBehaviourViewModel loads; a pick stores the student's
 * id apart from the shown name. Save runs the validator, and only when the student and title are
 * not blank does onValidationSucceeded send the values, then show progress, a toast on error, or
 * go back on success.
 */
package com.calrolix.behaviours.add

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrolix.behaviours.BehavioursViewModelFactory
import com.calrolix.behaviours.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Adds a behaviour for a student picked from the teacher's students, or edits the behaviour given
 * in the arguments, then goes back.
 */
@Screen("Add Behaviour")
class AddBehaviourFragment : BaseValidationFragment() {

    @Inject
    lateinit var factory: BehavioursViewModelFactory

    /**
     * Lazy, so factory is read only at first use, in onViewCreated; it must be injected by then or
     * the lateinit read throws.
     */
    private val viewModel: AddBehaviourViewModel by lazy {
        ViewModelProvider(this, factory)[AddBehaviourViewModel::class.java]
    }

    private val args: AddBehaviourFragmentArgs by navArgs()

    @field:NotEmpty(trim = true, message = "validation_fragment_add_behaviour_student")
    private var editTextStudent: EditText? = null

    @field:NotEmpty(trim = true, message = "validation_fragment_add_behaviour_title")
    private var editTextTitle: EditText? = null

    private var editTextDescription: EditText? = null
    private var radioGroupType: RadioGroup? = null
    private var buttonSave: Button? = null
    private var progressBar: ProgressBar? = null
    /**
     * The id sent on save comes from here, not from the student field's text; it is set from the
     * edited behaviour or from a pick.
     */
    private var studentId: String? = null

    override val layoutId = R.layout.fragment_add_behaviour

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editTextStudent = view.findViewById(R.id.edit_text_fragment_add_behaviour_student)
        editTextTitle = view.findViewById(R.id.edit_text_fragment_add_behaviour_title)
        editTextDescription = view.findViewById(R.id.edit_text_fragment_add_behaviour_description)
        radioGroupType = view.findViewById(R.id.radio_group_fragment_add_behaviour_type)
        buttonSave = view.findViewById(R.id.button_fragment_add_behaviour_save)
        progressBar = view.findViewById(R.id.progress_bar_fragment_add_behaviour)
        args.behaviour?.let {
            studentId = it.studentId
            editTextStudent?.setText(it.studentName)
            editTextTitle?.setText(it.behaviorTitle)
            editTextDescription?.setText(it.description)
            // Any type other than "negative", null included, checks the positive button.
            radioGroupType?.check(
                if (it.type == TYPE_NEGATIVE) R.id.radio_button_fragment_add_behaviour_negative
                else R.id.radio_button_fragment_add_behaviour_positive
            )
        }
        val studentsAdapter = StudentsAdapter(viewModel)
        // The adapter reads straight from the view model's list, so a redraw after a load is
        // enough to show the students; an error only shows a toast.
        viewModel.getStudents().observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Error) showError(resource)
            else studentsAdapter.notifyDataSetChanged()
        }
        editTextStudent?.setOnClickListener { pickStudent(studentsAdapter) }
        buttonSave?.setOnClickListener { validator.validate() }
    }

    private fun pickStudent(studentsAdapter: StudentsAdapter) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.hint_fragment_add_behaviour_student)
            .setAdapter(studentsAdapter) { _, position ->
                viewModel.getStudent(position)?.let {
                    // The row position indexes the view model's list; getStudent returns null for
                    // a position outside it, and then nothing changes.
                    studentId = it.id
                    editTextStudent?.setText(it.firstName)
                    removeError(editTextStudent?.parent?.parent as? View)
                }
            }
            .show()
    }

    override fun onValidationSucceeded() {
        // Sends the edited behaviour or null, which decides between edit and add in the view
        // model; the type is negative only when that button is checked, positive otherwise, even
        // with none checked.
        viewModel.onSaveClicked(
            args.behaviour,
            studentId,
            editTextTitle?.text.toString().trim(),
            editTextDescription?.text.toString().trim(),
            if (radioGroupType?.checkedRadioButtonId == R.id.radio_button_fragment_add_behaviour_negative) TYPE_NEGATIVE
            else TYPE_POSITIVE
        ).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Save stays disabled while Loading(true) is shown, so a second tap cannot
                    // send a second request before the result arrives.
                    buttonSave?.isEnabled = !resource.show
                }
                is Resource.Error -> showError(resource)
                else -> findNavController().popBackStack()
            }
        }
    }

    private fun showError(resource: Resource.Error) {
        Toast.makeText(
            requireContext(),
            requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        ).show()
    }

    private companion object {
        const val TYPE_POSITIVE = "positive"
        const val TYPE_NEGATIVE = "negative"
    }
}
