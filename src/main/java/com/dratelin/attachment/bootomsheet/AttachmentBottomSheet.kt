package com.dratelin.attachment.bootomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.dratelin.attachment.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells that an attachment of external resources opens only outside the app; [onDismiss] runs
 * when the sheet goes away. A sheet that the system rebuilds has no [onDismiss], so it closes
 * itself; the screen shows a new one when its details come again.
 */
class AttachmentBottomSheet : BottomSheetDialogFragment() {

    private var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onDismiss == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AppCompatTextView(inflater.context).apply {
            setText(R.string.message_attachment_external_resources)
            setPadding(48, 48, 48, 48)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        private const val TAG = "AttachmentBottomSheet"

        fun show(fragmentManager: FragmentManager, onDismiss: () -> Unit) {
            AttachmentBottomSheet().apply { this.onDismiss = onDismiss }.show(fragmentManager, TAG)
        }
    }
}
