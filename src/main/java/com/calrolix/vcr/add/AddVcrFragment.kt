/*
 * A form for creating or editing one record: text fields and switches write each change straight
 * into viewModel.vcrResponse through data-binding callbacks. Picker rows open shared date, time
 * and list sheets through navigation and get the choice back through fragment result listeners. On
 * apply, the title is checked first and then the annotation validator runs. After validation
 * succeeds, the view model submits and the returned Resource stream drives the button's busy state
 * and a message sheet, which pops the form once the user closes it after a success.
 */
package com.calrolix.vcr.add

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrolix.vcr.R
import com.calrolix.vcr.databinding.FragmentAddVcrBinding
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.sharewith.ShareWithStatus
import com.dratelin.data.models.vcr.vendor.Duration
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.util.Date
import javax.inject.Inject

@Screen("Add Vcr")
class AddVcrFragment : BaseValidationFragment() {

    /**
     * The layout gets this in bindData, and every handler reaches the form data through
     * vcrResponse, so while vcrResponse is null those handlers change nothing.
     */
    @Inject
    lateinit var viewModel: AddVcrViewModel

    /**
     * View component
     * */

    @field:NotEmpty(message = "validation_fragment_add_vcr_title")
    private var editTextTitle: TextInputEditText? = null

    @field:NotEmpty(message = "validation_fragment_add_vcr_external_link")
    private var editTextExternalLink: TextInputEditText? = null

    @field:NotEmpty(message = "validation_fragment_add_vcr_zoom_link")
    private var editTextZoomLink: TextInputEditText? = null

    /**
     * This field has no annotation, so an empty passcode does not block saving.
     */
    private var editTextPasscode: TextInputEditText? = null

    @field:NotEmpty(message = "validation_fragment_add_vcr_lectures")
    private var lecturesTextView: TextView? = null

    @field:NotEmpty(message = "validation_fragment_add_vcr_starting_date")
    private var dateTextView: TextView? = null

    @field:NotEmpty(message = "validation_fragment_add_vcr_starting_time")
    private var timeTextView: TextView? = null

    @field:NotEmpty(message = "validation_fragment_add_vcr_duration")
    private var durationTextView: TextView? = null

    @field:NotEmpty(message = "validation_fragment_add_vcr_sharing_status")
    private var shareWithTextView: TextView? = null

    @field:NotEmpty(message = "validation_fragment_add_vcr_repeat_until")
    private var repeatUntilTextView: TextView? = null

    /**
     * The button and the progress bar are swapped by handleApplyLoadingResource while a save is in
     * flight.
     */
    private var buttonApply: Button? = null
    private var progressBarApply: ProgressBar? = null

    override val layoutId = R.layout.fragment_add_vcr

    /**
     * A non-null vcr in the navigation arguments means an existing record is shown; showTitle uses
     * it to choose the toolbar text.
     */
    private val args: AddVcrFragmentArgs by navArgs()

    override fun isBindingEnabled() = true

    /**
     * The views must be looked up before the validator or the loading handler can use them; the
     * title and bindings follow once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        showTitle()
        bindData()
    }

    /**
     * Each lookup goes through the nullable view; if it is absent the fields stay null, and every
     * later use is null-safe, so those steps do nothing.
     */
    private fun findViews() {
        editTextTitle = view?.findViewById(R.id.fragment_add_vcr_input_edit_text_title)
        editTextExternalLink = view?.findViewById(R.id.fragment_add_vcr_input_edit_text_externalLink)
        editTextZoomLink = view?.findViewById(R.id.fragment_add_vcr_input_edit_text_zoomLink)
        editTextPasscode = view?.findViewById(R.id.fragment_add_vcr_input_edit_text_passcode)
        lecturesTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_lecture_value)
        dateTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_date_value)
        timeTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_time_value)
        durationTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_duration_value)
        shareWithTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_shareWith_value)
        repeatUntilTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_repeatUntil_value)
        buttonApply = view?.findViewById(R.id.fragment_add_vcr_button_apply)
        progressBarApply = view?.findViewById(R.id.fragment_add_vcr_progress_bar_apply)
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity; with a record passed, its
     * title is shown, otherwise the create label is shown.
     */
    private fun showTitle() {
        if (args.vcr != null) {
            (activity as AppCompatActivity).supportActionBar?.title = args.vcr?.title
        } else {
            (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.create_vcr)
        }
    }

    /**
     * Exposing both the fragment and the view model to the layout lets its binding expressions
     * call the on...Changed and on...Clicked methods below.
     */
    private fun bindData() {
        bind<FragmentAddVcrBinding> {
            it?.addVcrFragment = this@AddVcrFragment
            it?.viewModel = viewModel
        }
    }

    /**
     * Routes each state of the save stream; the Success cast is unchecked and assumes the payload
     * is a NoContentBaseWrapper.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleApplyResource(it: Resource) {
        when (it) {
            is Resource.Loading -> handleApplyLoadingResource(it)
            is Resource.Success<*> -> handleApplySuccessResource(it as Resource.Success<NoContentBaseWrapper>)
            is Resource.Error -> handleApplyErrorResource(it)
        }
    }

    /**
     * While show is true the button is blanked and disabled so it can't be tapped again mid-save;
     * false restores the save label and re-enables it.
     */
    private fun handleApplyLoadingResource(it: Resource.Loading) {
        if (it.show) {
            progressBarApply?.visibility = View.VISIBLE
            buttonApply?.text = ""
            buttonApply?.isEnabled = false
        } else {
            progressBarApply?.visibility = View.GONE
            buttonApply?.setText(R.string.button_fragment_add_vcr_save)
            buttonApply?.isEnabled = true
        }
    }

    /**
     * The sheet body is the server wrapper's message and may be null; closing the sheet leaves the
     * form.
     */
    private fun handleApplySuccessResource(resource: Resource.Success<NoContentBaseWrapper>) {
        MessageBottomSheetFragment.show(
            this, image = R.drawable.ic_info,
            title = getString(R.string.message_fragment_vcr_success_message),
            message = resource.data?.message,
            buttonLeftText = getString(R.string.close),
            // Posted: the sheet is dismissed while the navigation still pops it, and popping then
            // would pop the sheet again instead of this form.
            dismissListener = { view?.post { findNavController().popBackStack() } }
        )
    }

    /**
     * Uses the error's own message, or falls back to its cause's message when that is null; the
     * form stays open.
     */
    private fun handleApplyErrorResource(it: Resource.Error) {
        MessageBottomSheetFragment.show(
            this, image = R.drawable.ic_info,
            message = it.error.message ?: it.error.cause?.message,
            buttonLeftText = getString(R.string.close)
        )
    }

    /**
     * The parameters match TextWatcher.onTextChanged, but only the full text is used; every
     * keystroke overwrites the title held in vcrResponse.
     */
    fun onTitleTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        viewModel.vcrResponse?.setTitleValue(text.toString())
    }

    fun onExternalLinkTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        viewModel.vcrResponse?.setExternalLinkValue(text.toString())
    }

    fun onZoomLinkTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        viewModel.vcrResponse?.setZoomLinkValue(text.toString())
    }

    fun onPasscodeTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        viewModel.vcrResponse?.setPasscodeValue(text.toString())
    }

    /**
     * The switch state is written straight into vcrResponse, and the two methods below follow the
     * same pattern.
     */
    fun on5MinutesBeforeVcrStartChanged(checked: Boolean) {
        viewModel.vcrResponse?.setAllowStudentStartVcrValue(checked)
    }

    fun onWeeklyRepeatCheckedChanged(checked: Boolean) {
        viewModel.vcrResponse?.setWeeklyRepeatValue(checked)
    }

    fun onRecurringChanged(checked: Boolean) {
        viewModel.vcrResponse?.setRecurringValue(checked)
    }

    /**
     * The current lectures are copied before navigating so the picker can preselect them. The
     * listener is registered first so that the result is delivered when the picker closes.
     */
    @Suppress("UNCHECKED_CAST")
    fun onLecturesClicked() {
        val selectedLectures = viewModel.vcrResponse?.lectures?.toMutableList()
        setFragmentResultListener("lectures_fragment_request_key") { _, bundle ->
            val result = bundle["data"] as Array<Lecture?>
            viewModel.vcrResponse?.setSelectedLectures(
                result.filterNotNull(),
                getString(R.string.selected)
            )
        }
        findNavController().navigate(
            AddVcrFragmentDirections.lecturesActionDirection("lectures_fragment_request_key").apply {
                this.selectedLectures = selectedLectures?.filterNotNull()?.toTypedArray()
            }
        )
    }

    /**
     * The current date and "now" are passed as the selected and minimum dates for the shared date
     * sheet.
     */
    fun onDateClicked() {
        val title = getString(R.string.select_date)
        val date = viewModel.vcrResponse?.dateValue
        val minDate = Date()
        // Date, time, duration, sharing and repeat-until all use "default_request_key".
        // Registering again on the same key replaces the earlier listener, so each click sets its
        // own handler just before opening its sheet.
        setFragmentResultListener("default_request_key") { _, bundle ->
            val result = bundle["data"] as Date
            viewModel.vcrResponse?.setDate(result)
        }
        findNavController().navigate(
            com.dratelin.utils.R.id.dateActionDirection,
            Bundle().apply {
                putString("key", "default_request_key")
                putString("title", title)
                putSerializable("selectedDate", date)
                putSerializable("minimumDate", minDate)
            }
        )
    }

    /**
     * Works like onDateClicked, but no minimum is passed, so any time can be picked.
     */
    fun onTimeClicked() {
        val title = getString(R.string.select_time)
        val time = viewModel.vcrResponse?.timeValue
        setFragmentResultListener("default_request_key") { _, bundle ->
            val result = bundle["data"] as Date
            viewModel.vcrResponse?.setTime(result)
        }
        findNavController().navigate(
            com.dratelin.utils.R.id.timeActionDirection,
            Bundle().apply {
                putString("key", "default_request_key")
                putString("title", title)
                putSerializable("selectedTime", time)
            }
        )
    }

    /**
     * The list comes from vcrResponse, so if vcrResponse is null the getDurationList call is
     * skipped and no sheet opens.
     */
    @Suppress("UNCHECKED_CAST")
    fun onDurationClicked() {
        val durationList = viewModel.vcrResponse?.getDurationList(
            getString(R.string.minute)
        )
        if (durationList != null) {
            val title = getString(R.string.hint_fragment_edit_vcr_duration)
            val items = durationList.toTypedArray<Selectable>()
            // The current duration is sent as selectedId so the list sheet can mark it.
            val selectedItemId = viewModel.vcrResponse?.duration
            setFragmentResultListener("default_request_key") { _, bundle ->
                val result = bundle["data"] as Duration
                viewModel.vcrResponse?.setDuration(result, getString(R.string.minute))
            }
            findNavController().navigate(
                com.dratelin.utils.R.id.listBottomSheetFragmentDirection,
                Bundle().apply {
                    putString("key", "default_request_key")
                    putString("title", title)
                    putParcelableArray("selectableList", items as Array<Parcelable>)
                    putString("selectedId", selectedItemId)
                }
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onShareWithClicked() {
        val title = getString(R.string.hint_fragment_edit_vcr_share_with)
        val items = viewModel.getShareWithList().orEmpty().toTypedArray<Selectable>()
        // The id is nullable, so with no sharing status the text "null" is sent as the selected
        // id.
        val selectedItemId = viewModel.vcrResponse?.sharingStatus?.id.toString()
        setFragmentResultListener("default_request_key") { _, bundle ->
            val result = bundle["data"] as ShareWithStatus
            // The sheet returns a ShareWithStatus, and only its shareWithStatusTypes are passed
            // on, with a context for building the display text.
            viewModel.vcrResponse?.setShareWithText(
                requireContext(),
                result.shareWithStatusTypes
            )
        }
        findNavController().navigate(
            com.dratelin.utils.R.id.listBottomSheetFragmentDirection,
            Bundle().apply {
                putString("key", "default_request_key")
                putString("title", title)
                putParcelableArray("selectableList", items as Array<Parcelable>)
                putString("selectedId", selectedItemId)
            }
        )
    }

    /**
     * Reuses the date sheet with today as the minimum; the picked date is stored through
     * setRepeatUntilText.
     */
    fun onRepeatUntilClicked() {
        val title = getString(R.string.select_date)
        val date = viewModel.vcrResponse?.repeatUntil
        val minDate = Date()
        setFragmentResultListener("default_request_key") { _, bundle ->
            val result = bundle["data"] as Date
            viewModel.vcrResponse?.setRepeatUntilText(result)
        }
        findNavController().navigate(
            com.dratelin.utils.R.id.dateActionDirection,
            Bundle().apply {
                putString("key", "default_request_key")
                putString("title", title)
                putSerializable("selectedDate", date)
                putSerializable("minimumDate", minDate)
            }
        )
    }

    /**
     * A title of only whitespace gets an inline error, and then the validator does not run at all;
     * any other title passes to the full annotation check.
     */
    fun onApplyButtonClicked() {
        val titleText: String = editTextTitle?.text.toString()
        if (titleText.trim().isEmpty()) {
            editTextTitle?.error = "Cannot be empty"
        } else {
            validator.validate()
        }
    }

    /**
     * Each successful validation starts a new save and observes its LiveData for the view's
     * lifetime; if vcrResponse is null nothing is sent.
     */
    override fun onValidationSucceeded() {
        viewModel.vcrResponse?.let { viewModel.onApplyClicked().observe(viewLifecycleOwner) { handleApplyResource(it) } }
    }

    companion object {
        @Deprecated("")
        private const val DO_NOT_ALLOW_START = "0"

        @Deprecated("")
        private const val ALLOW_START = "1"
    }
}
