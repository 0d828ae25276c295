/*
 * Collects a new course attachment and uploads it. On view creation it loads the course's
 * attachment settings and fills the preparation spinner, with a "no preparation" entry first.
 * Picking a file copies it into the app cache and remembers its path and MIME type. Upload reads
 * the form at that moment, builds a flat map of string values and passes it with the cached file
 * to the view model; on success it shows the server's message and leaves the screen. Both requests
 * share the same progress bar, button lock and error toast.
 */
package com.dratelin.attachment.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.findNavController
import com.dratelin.attachment.R
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.network.errorhandling.Resource
import java.io.File
import javax.inject.Inject

/**
 * A teacher's new attachment for a course: the file picked with the system's picker, its title,
 * description, YouTube or Vimeo address, lesson preparation and whether students may download it;
 * Upload sends it as one multipart request.
 */
class AddAttachmentFragment : BaseFragment() {

    /**
     * Both are supplied by injection before onViewCreated uses them.
     */
    @Inject
    lateinit var viewModel: AddAttachmentViewModel

    @Inject
    lateinit var args: AddAttachmentFragmentArgs

    /**
     * These are the loaded settings. Until they arrive, upload sends is_premium as "0" and an
     * empty upload_from.
     */
    private var attachmentData: AttachmentData? = null
    /**
     * Both stay empty until a file is picked, and upload passes them as they stand.
     */
    private var filePath = ""
    private var fileType = ""

    /**
     * The views are held only between onViewCreated and onDestroyView, which nulls them.
     */
    private var textViewFile: TextView? = null
    private var spinnerPreparation: Spinner? = null
    private var buttonUpload: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId = R.layout.fragment_add_attachment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewFile = view.findViewById(R.id.text_view_fragment_add_attachment_file)
        spinnerPreparation = view.findViewById(R.id.spinner_fragment_add_attachment_preparation)
        buttonUpload = view.findViewById(R.id.button_fragment_add_attachment_upload)
        progressBar = view.findViewById(R.id.progress_bar_fragment_add_attachment)
        textViewFile?.setOnClickListener {
            // Any MIME type is accepted. CATEGORY_OPENABLE asks for items that can be opened as a
            // stream, which the copy in onActivityResult needs.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_CODE_FILE)
        }
        buttonUpload?.setOnClickListener { upload() }
        // A missing course id or type is sent as an empty string.
        viewModel.getAttachmentData(args.courseId.orEmpty(), args.type.orEmpty()).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoading(it.show)
                is Resource.Error -> showError(it)
                else -> {
                    // Any state that is neither Loading nor Error is read as success; a missing
                    // element leaves attachmentData null.
                    attachmentData = it.element<BaseWrapper<AttachmentData>>()?.data
                    // The hint takes position 0, so each preparation title sits one place after
                    // its index in the view model's lists.
                    spinnerPreparation?.adapter = ArrayAdapter(
                        requireContext(), android.R.layout.simple_spinner_dropdown_item,
                        listOf(getString(R.string.hint_fragment_add_attachment_no_preparation)) + viewModel.getPreparationsTitles()
                    )
                }
            }
        }
    }

    /**
     * Keeps a copy of the picked file in the cache, where the request reads it from.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled pick and a result without a URI.
        if (requestCode != REQUEST_CODE_FILE || resultCode != Activity.RESULT_OK || uri == null) return
        val resolver = requireContext().contentResolver
        // Keeps only the last name component: a segment such as primary:Download/notes.pdf gives
        // notes.pdf. An empty, "." or ".." name falls back to attachment.
        val name = File(uri.lastPathSegment ?: "attachment").name.takeUnless { it.isEmpty() || it == "." || it == ".." }
        val file = File(requireContext().cacheDir, name ?: "attachment")
        // Writes the cache file, replacing an earlier copy with the same name. use closes both
        // streams even if the copy throws.
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        filePath = file.path
        // Falls back to the generic binary type when the resolver reports none.
        fileType = resolver.getType(uri) ?: "application/octet-stream"
        textViewFile?.text = file.name
    }

    /**
     * Reads and trims the field's current text. This needs the fragment's view to exist.
     */
    private fun text(id: Int) = requireView().findViewById<EditText>(id).text.toString().trim()

    private fun upload() {
        // Position 0 is the hint, so getOrNull(-1) gives null and an empty preparation_id is sent.
        // Position 2 sends the id at index 1, and a position past the ids list also sends "".
        val preparation = spinnerPreparation?.selectedItemPosition ?: 0
        // Every value is a string. Fields the form does not offer get fixed values, such as an
        // empty publish_date and tags, share_on_timeline "0" and sharing_status current_school.
        val data = mapOf<String, Any>(
            "course_id" to args.courseId.orEmpty(),
            "type" to args.type.orEmpty(),
            "title" to text(R.id.edit_text_fragment_add_attachment_title),
            "comments" to text(R.id.edit_text_fragment_add_attachment_description),
            "youtube_url" to text(R.id.edit_text_fragment_add_attachment_youtube_url),
            "vimeo_url" to text(R.id.edit_text_fragment_add_attachment_vimeo_url),
            "preparation_id" to (viewModel.getPreparationsIds().getOrNull(preparation - 1) ?: ""),
            "allow_download" to if (requireView().findViewById<SwitchCompat>(R.id.switch_fragment_add_attachment_allow_download).isChecked) "1" else "0",
            "publish_date" to "",
            "share_on_timeline" to "0",
            "is_premium" to if (attachmentData?.isPremium == true) "1" else "0",
            "sharing_status" to "current_school",
            "upload_from" to (attachmentData?.uploadFrom?.firstOrNull() ?: ""),
            "tags" to ""
        )
        viewModel.uploadAttachment(data, filePath, fileType, "", "").observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoading(it.show)
                is Resource.Error -> showError(it)
                else -> {
                    // The toast shows the server's message while the screen closes at once.
                    Toast.makeText(context, it.element<NoContentBaseWrapper>()?.message, Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * The button stays disabled while a request loads, so upload cannot be pressed again
     * meanwhile.
     */
    private fun showLoading(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        buttonUpload?.isEnabled = !show
    }

    private fun showError(resource: Resource.Error) {
        Toast.makeText(
            context,
            requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Clears the view references before the view goes, so the fragment keeps none of them
     * afterwards.
     */
    override fun onDestroyView() {
        textViewFile = null
        spinnerPreparation = null
        buttonUpload = null
        progressBar = null
        super.onDestroyView()
    }

    companion object {
        /**
         * This code matches the picker's result in onActivityResult.
         */
        private const val REQUEST_CODE_FILE = 7402
    }
}
