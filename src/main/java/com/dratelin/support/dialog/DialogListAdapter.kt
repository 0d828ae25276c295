/*
 * Shows each Attachment as a row and, when it is clicked, either opens the stored file or
 * downloads it. Clicks on the row area and on the download button go to listener classes that are
 * given the holder. openFileIfExistOrStartDownload chooses between the two paths by whether
 * storage holds a file with the attachment's name. Downloads update the attachment's state, and
 * ProgressListener is given the attachment, so the bound row follows the download.
 */
package com.dratelin.support.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.Toast
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.storage.Storage
import com.dratelin.support.R
import com.dratelin.support.databinding.RowSupportAttachmentBinding
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import java.io.File
import java.io.InputStream

class DialogListAdapter(
    private val commentAttachment: List<Attachment>,
    private val storage: com.dratelin.storage.Storage
) : BasePagingAdapter<DialogListAdapter.ViewHolder>() {

    inner class ViewHolder(binding: RowSupportAttachmentBinding) : BaseBindingViewHolder(binding) {

        val linearLayoutDownload: LinearLayout? =
            itemView.findViewById(R.id.linear_layout_row_digital_library_download)

        private val buttonDownload: View? =
            itemView.findViewById(R.id.button_activity_attachment_details_download)

        override fun bind(position: Int) {

            (viewDataBinding as RowSupportAttachmentBinding).attachment =
                commentAttachment[position]

            viewDataBinding?.executePendingBindings()

            linearLayoutDownload?.setOnClickListener(LinearLayoutClickListener(this))
            buttonDownload?.setOnClickListener(ButtonClickListener(this))
        }

        internal fun openFileIfExistOrStartDownload(position: Int) {
            // The check runs at click time, so it sees storage as it is now, not as it was when
            // the dialog filled the list.
            if (storage.checkIfExist(commentAttachment[position].name))
                openFile(position)
            else
                startDownload(position)
        }

        private fun openFile(position: Int) {
            val uri = storage.getFileUri(commentAttachment[position].name)

            // The extension comes from the last path segment of the URI text, so ".../report.pdf"
            // gives "pdf" and the MIME type "application/pdf"; an unknown or empty extension gives
            // a null type.
            val extension =
                File(uri.toString()).extension
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, type)
            // Assignment replaces any existing flags; the read grant is added afterwards so the
            // viewing app can open the storage URI.
            intent.flags= Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context?.getString(R.string.there_is_no_application),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        private fun startDownload(position: Int) {
            // Nothing is downloaded when storage reports it cannot proceed, and the state stays as
            // it was.
            if (!storage.canProceedWithDownload())
                return

            val attachment: Attachment = commentAttachment[position]
            val url: String? = attachment.url

            // Set before the request starts so the row updates at once; the callback later
            // overwrites it with 4 or 1.
            attachment.state = 2
            Ion.with(context)
                .load(url)
                .progress(ProgressListener(attachment))
                .asInputStream()
                ?.setCallback(object : FutureCallback<InputStream> {
                    override fun onCompleted(e: Exception?, result: InputStream?) {
                        // Runs on both success and failure. The file is saved only when e is null,
                        // and result is then asserted non-null; a failed download goes back to idle.
                        attachment.state = if (e == null) 4 else 1
                        if (e == null) {
                            storage.saveFile(attachment.name, result!!, true)
                        }
                    }
                })
        }
    }

    /**
     * Required method for creating the viewholder objects.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = RowSupportAttachmentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return commentAttachment.size
    }
}
