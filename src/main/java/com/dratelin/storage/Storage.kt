package com.dratelin.storage

import android.net.Uri
import java.io.InputStream

/**
 * Where the app keeps the files it downloads or makes (attachments, screenshots), by file name.
 */
interface Storage {

    /**
     * Whether a file of this name has been saved.
     */
    fun checkIfExist(name: String?): Boolean

    /**
     * A content Uri through which another app may read the saved file.
     */
    fun getFileUri(name: String?): Uri

    /**
     * Whether a file may be saved now; when not, asks the user for what is missing.
     */
    fun canProceedWithDownload(): Boolean

    /**
     * Saves [input] under [name], replacing a file of that name. With [notify], the app's screens
     * hear [ACTION_FINISH_DOWNLOAD] once the file is saved.
     */
    fun saveFile(name: String?, input: InputStream, notify: Boolean)

    companion object {
        const val ACTION_FINISH_DOWNLOAD = "FINISH_DOWNLOAD"
    }
}
