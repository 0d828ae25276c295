/*
 * Runs the add or edit event form. The view model keeps the picked dates and lecture, data binding
 * fills the form from the event argument, and the date and lecture pickers write back into both
 * the view model and the text views. Save runs the Saripaar validator on the annotated fields, and
 * only a passing validation sends the request; success pops back to the previous screen. Both
 * network calls share handleResource for the progress bar, the button state and error toasts.
 */
package com.dratelin.calendar.add

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.calendar.AcademicCalendarViewModelFactory
import com.dratelin.calendar.R
import com.dratelin.calendar.databinding.FragmentAddEventBinding
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.toString
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Adds an event to the academic calendar, or edits one ([AddEventFragmentArgs.event]): its title,
 * description, start and end dates and the lecture it is shared with.
 */
@Screen("Add Event")
class AddEventFragment : BaseValidationFragment() {

    @Inject
    lateinit var factory: AcademicCalendarViewModelFactory

    /**
     * Created on first use, after injection has set the factory; it is tied to this fragment, so
     * its picked values outlive a recreated view.
     */
    private val viewModel: AddEventViewModel by lazy { ViewModelProvider(this, factory)[AddEventViewModel::class.java] }

    private val args: AddEventFragmentArgs by navArgs()

    /**
     * The title and start date must not be empty for save to proceed; the description, end date
     * and lecture may stay empty.
     */
    @field:NotEmpty(message = "validation_fragment_add_event_title")
    private var editTextTitle: TextInputEditText? = null

    private var editTextDescription: TextInputEditText? = null

    @field:NotEmpty(message = "validation_fragment_add_event_start_date")
    private var startDateTextView: TextView? = null

    private var endDateTextView: TextView? = null
    private var lectureTextView: TextView? = null
    private var buttonSave: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId = R.layout.fragment_add_event

    override fun isBindingEnabled() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editTextTitle = view.findViewById(R.id.edit_text_fragment_add_event_title)
        editTextDescription = view.findViewById(R.id.edit_text_fragment_add_event_description)
        startDateTextView = view.findViewById(R.id.text_view_fragment_add_event_start_date)
        endDateTextView = view.findViewById(R.id.text_view_fragment_add_event_end_date)
        lectureTextView = view.findViewById(R.id.text_view_fragment_add_event_lecture)
        buttonSave = view.findViewById(R.id.button_fragment_add_event_save)
        progressBar = view.findViewById(R.id.progress_bar_fragment_add_event)
        // start takes only its first event, so dates and a lecture picked before the view was
        // recreated survive.
        viewModel.start(args.event)
        // When editing, this fills the title and description from the event; with a null argument,
        // the fields are left empty.
        bind<FragmentAddEventBinding> { it?.event = args.event }
        startDateTextView?.text = viewModel.startDate
        endDateTextView?.text = viewModel.endDate
        lectureTextView?.text = viewModel.lecture?.title
        initListeners()
    }

    private fun initListeners() {
        startDateTextView?.setOnClickListener {
            DateBottomSheetFragment.show(this, START_DATE_KEY, getString(R.string.hint_event_start_date)) { _, date ->
                viewModel.startDate = date.toString(DATE_PATTERN)
                startDateTextView?.text = viewModel.startDate
            }
        }
        endDateTextView?.setOnClickListener {
            DateBottomSheetFragment.show(this, END_DATE_KEY, getString(R.string.hint_event_end_date)) { _, date ->
                viewModel.endDate = date.toString(DATE_PATTERN)
                endDateTextView?.text = viewModel.endDate
            }
        }
        lectureTextView?.setOnClickListener {
            // Each tap fetches the lectures again and opens the list only on success.
            viewModel.getLectures().observe(viewLifecycleOwner) { resource ->
                handleResource(resource) { lectures: BaseWrapper<List<TeacherLecture>> -> showLectures(lectures.data.orEmpty()) }
            }
        }
        buttonSave?.setOnClickListener { validator.validate() }
    }

    private fun showLectures(lectures: List<TeacherLecture>) {
        // The current lecture id marks the preselected row; choosing one replaces the lecture on
        // the view model and the label.
        ListBottomSheetFragment.show<TeacherLecture>(
            this, LECTURE_KEY, getString(R.string.hint_event_lecture),
            lectures.toTypedArray<Selectable>(), viewModel.lecture?.id
        ) { _, lecture ->
            viewModel.lecture = lecture
            lectureTextView?.text = lecture.title
        }
    }

    override fun onValidationSucceeded() {
        // An empty title never reaches this point, because validation stops it; the view model
        // turns a blank description into null.
        viewModel.saveEvent(editTextTitle?.text.toString(), editTextDescription?.text?.toString()).observe(viewLifecycleOwner) { resource ->
            handleResource(resource) { _: Any? -> findNavController().popBackStack() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> handleResource(resource: Resource, onSuccess: (T) -> Unit) {
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                // Save stays disabled while any request runs, so one tap cannot send the event
                // twice.
                buttonSave?.isEnabled = !resource.show
            }
            is Resource.Success<*> -> onSuccess(resource.data as T)
            is Resource.Error -> Toast.makeText(
                context, requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        /**
         * Separate keys tell the start date, end date and lecture pickers apart.
         */
        private const val START_DATE_KEY = "add_event_start_date"
        private const val END_DATE_KEY = "add_event_end_date"
        private const val LECTURE_KEY = "add_event_lecture"
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
