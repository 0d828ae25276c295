/*
 * Collects a new class visit and stores every pick in AddClassVisitViewModel. The lecture comes
 * from a list sheet, the date and time from picker sheets, and the notes are free text. Save runs
 * the validator, whose success callback sends the visit and then pops back to the list. Each
 * request is a fresh LiveData, and handleResource turns its Loading, Success and Error states into
 * the progress bar, the save button's state, a callback or a toast.
 */
package com.dratelin.classvisits.add

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dratelin.classvisits.ClassVisitsViewModelFactory
import com.dratelin.classvisits.R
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
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Adds a class visit: the lecture visited, the date and time picked from their sheets, notes.
 */
@Screen("Add Class Visit")
class AddClassVisitFragment : BaseValidationFragment() {

    @Inject
    lateinit var factory: ClassVisitsViewModelFactory

    private val viewModel: AddClassVisitViewModel by lazy { ViewModelProvider(this, factory)[AddClassVisitViewModel::class.java] }

    /**
     * Validation reads these views' texts, which mirror the view model's fields, so a pick is
     * checked only through what was written into its view.
     */
    @field:NotEmpty(message = "validation_fragment_add_class_visit_lecture")
    private var lectureTextView: TextView? = null

    @field:NotEmpty(message = "validation_fragment_add_class_visit_date")
    private var dateTextView: TextView? = null

    @field:NotEmpty(message = "validation_fragment_add_class_visit_time")
    private var timeTextView: TextView? = null

    private var editTextNotes: TextInputEditText? = null
    private var buttonSave: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId = R.layout.fragment_add_class_visit

    override fun isBindingEnabled() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lectureTextView = view.findViewById(R.id.text_view_fragment_add_class_visit_lecture)
        dateTextView = view.findViewById(R.id.text_view_fragment_add_class_visit_date)
        timeTextView = view.findViewById(R.id.text_view_fragment_add_class_visit_time)
        editTextNotes = view.findViewById(R.id.edit_text_fragment_add_class_visit_notes)
        buttonSave = view.findViewById(R.id.button_fragment_add_class_visit_save)
        progressBar = view.findViewById(R.id.progress_bar_fragment_add_class_visit)
        // The picks live in the view model, which outlives the view, so they are written back into
        // the recreated views here.
        lectureTextView?.text = viewModel.lecture?.title
        dateTextView?.text = viewModel.date
        timeTextView?.text = viewModel.time
        initListeners()
    }

    private fun initListeners() {
        lectureTextView?.setOnClickListener {
            // Each tap starts a new lecture request, and the list sheet opens only if that request
            // succeeds.
            viewModel.getLectures().observe(viewLifecycleOwner) { resource ->
                handleResource(resource) { lectures: BaseWrapper<List<TeacherLecture>> -> showLectures(lectures.data.orEmpty()) }
            }
        }
        dateTextView?.setOnClickListener {
            // The view model keeps the formatted string rather than the picked value, and the view
            // shows that same string.
            DateBottomSheetFragment.show(this, DATE_KEY, getString(R.string.hint_class_visit_date)) { _, date ->
                viewModel.date = date.toString("yyyy-MM-dd")
                dateTextView?.text = viewModel.date
            }
        }
        timeTextView?.setOnClickListener {
            // HH:mm is a 24-hour clock, so a quarter past two in the afternoon is stored as 14:15.
            TimeBottomSheetFragment.show(this, TIME_KEY, getString(R.string.hint_class_visit_time)) { _, time ->
                viewModel.time = time.toString("HH:mm")
                timeTextView?.text = viewModel.time
            }
        }
        buttonSave?.setOnClickListener { validator.validate() }
    }

    private fun showLectures(lectures: List<TeacherLecture>) {
        // toTypedArray<Selectable> needs TeacherLecture to be a Selectable. The current lecture's
        // id is passed too, and it is null when nothing has been picked yet.
        ListBottomSheetFragment.show<TeacherLecture>(
            this, LECTURE_KEY, getString(R.string.hint_class_visit_lecture),
            lectures.toTypedArray<Selectable>(), viewModel.lecture?.id
        ) { _, lecture ->
            viewModel.lecture = lecture
            lectureTextView?.text = lecture.title
        }
    }

    override fun onValidationSucceeded() {
        // Runs only after all three checked views have text. Notes that are blank are sent as null
        // by the view model.
        viewModel.addClassVisit(editTextNotes?.text?.toString()).observe(viewLifecycleOwner) { resource ->
            handleResource(resource) { _: Any? -> findNavController().popBackStack() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> handleResource(resource: Resource, onSuccess: (T) -> Unit) {
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                // Save stays disabled while a request runs, so a second tap cannot send the visit
                // twice.
                buttonSave?.isEnabled = !resource.show
            }
            is Resource.Success<*> -> onSuccess(resource.data as T)
            is Resource.Error -> Toast.makeText(
                context, requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * One key for each sheet, passed with that sheet's show call.
     */
    companion object {
        private const val LECTURE_KEY = "add_class_visit_lecture"
        private const val DATE_KEY = "add_class_visit_date"
        private const val TIME_KEY = "add_class_visit_time"
    }
}
