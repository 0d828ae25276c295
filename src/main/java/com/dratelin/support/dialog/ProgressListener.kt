package com.dratelin.support.dialog

import com.koushikdutta.ion.ProgressCallback

/**
 * Shows a download's progress on its attachment's row, in percent.
 */
class ProgressListener(private val attachment: Attachment) : ProgressCallback {

    override fun onProgress(downloaded: Long, total: Long) {
        if (total > 0) {
            attachment.state = 3
            attachment.progress = (downloaded * 100 / total).toInt()
        }
    }
}
