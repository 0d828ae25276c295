/*
 * Collects a left-with-permission entry into AttendanceAttachmentViewModel field by field. The
 * time picker, reason text, SMS switch and file picker each push their value into the view model
 * as soon as it changes, and Send asks the view model to submit. On success the sheet shows a
 * toast, puts true under the attendance-changed key in the saved state of the back stack entry
 * below, and pops itself so that screen can reload.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.dratelin.attendance.R
import com.dratelin.attendance.edit.EditAttendanceBottomSheetFragment
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.jaiselrahman.filepicker.model.MediaFile
import java.io.File
import java.util.Calendar
import javax.inject.Inject

/**
 * "Left with permission" for a student: the time of leaving, the reason, a file picked with the
 * system's picker, and whether the guardian gets an SMS; Send records it.
 */
class AttendanceAttachmentBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * The sheet's module supplies this already keyed to this fragment, so values pushed into it
     * outlast a recreated view.
     */
    @Inject
    lateinit var viewModel: AttendanceAttachmentViewModel

    private var textViewTime: TextView? = null
    private var textViewFile: TextView? = null
    private var buttonSend: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId = R.layout.fragment_attendance_attachment_bottom_sheet

    /**
     * Turns on injection for this sheet, which the view model field above depends on.
     */
    override fun enableDependencyInjection(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text_view_fragment_attendance_attachment_title).text =
            viewModel.getStudentName()
        textViewTime = view.findViewById(R.id.text_view_fragment_attendance_attachment_time)
        textViewFile = view.findViewById(R.id.text_view_fragment_attendance_attachment_file)
        buttonSend = view.findViewById(R.id.button_fragment_attendance_attachment_send)
        progressBar = view.findViewById(R.id.progress_bar_fragment_attendance_attachment)
        textViewTime?.setOnClickListener { pickTime() }
        textViewFile?.setOnClickListener {
            // Accepts any MIME type, limited to content that can be opened as a stream, which the
            // copy in onActivityResult needs.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_CODE_FILE)
        }
        view.findViewById<EditText>(R.id.edit_text_fragment_attendance_attachment_reason)
            .doAfterTextChanged { viewModel.setReason(it?.toString().orEmpty()) }
        view.findViewById<SwitchCompat>(R.id.switch_fragment_attendance_attachment_sms)
            .setOnCheckedChangeListener { _, isChecked -> viewModel.setSMSNotification(isChecked) }
        buttonSend?.setOnClickListener { send() }
    }

    private fun pickTime() {
        val now = Calendar.getInstance()
        // Opens at the current time in 24-hour mode. The picked time goes to the view model and is
        // shown with leading zeros, so 9 and 5 become 09:05.
        TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
            viewModel.setDate(hourOfDay, minute)
            textViewTime?.text = String.format("%02d:%02d", hourOfDay, minute)
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
    }

    /**
     * Keeps a copy of the picked file in the cache, where the request reads it from.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores results for other requests, cancelled picks and results that carry no URI.
        if (requestCode != REQUEST_CODE_FILE || resultCode != Activity.RESULT_OK || uri == null) return
        val resolver = requireContext().contentResolver
        // The name is the text after the last slash of the URI's last segment, so a segment
        // docs/report.pdf gives report.pdf. An empty name, . or .. becomes attachment. The file
        // therefore always sits directly inside the cache directory.
        val name = uri.lastPathSegment?.substringAfterLast('/')
            ?.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "attachment"
        // Two picks with the same name write to the same cache file.
        val file = File(requireContext().cacheDir, name)
        // Copies the whole stream into the cache file and closes both streams afterwards.
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        viewModel.setAttachment(MediaFile().apply {
            path = file.path
            mimeType = resolver.getType(uri) ?: "application/octet-stream"
        })
        textViewFile?.text = file.name
    }

    private fun send() {
        viewModel.changeStatusForStudent().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Send stays disabled while a request is loading, so further taps start no
                    // second request until it finishes.
                    buttonSend?.isEnabled = !resource.show
                }
                is Resource.Error -> Toast.makeText(
                    context,
                    requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                    Toast.LENGTH_LONG
                ).show()
                else -> {
                    Toast.makeText(
                        context,
                        getString(R.string.message_attendance_left_with_permission, viewModel.getStudentName()),
                        Toast.LENGTH_LONG
                    ).show()
                    with(findNavController()) {
                        // The flag is written to the entry below before the pop, so it is already
                        // in place when that entry returns to the top.
                        previousBackStackEntry?.savedStateHandle?.set(EditAttendanceBottomSheetFragment.KEY_ATTENDANCE_CHANGED, true)
                        popBackStack()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clears the view references; a file result arriving after this reaches the text view
        // through a null-checked call and changes nothing.
        textViewTime = null
        textViewFile = null
        buttonSend = null
        progressBar = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code that ties the file picker's result back to this sheet.
         */
        private const val REQUEST_CODE_FILE = 7401
    }
}
