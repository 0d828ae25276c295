package com.dratelin.storage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.InputStream

/**
 * The [Storage] of Android Q and later: the app's own downloads folder on the shared storage,
 * which needs no permission. Files are shared through the app's file provider.
 */
open class StorageImpl(protected val activity: Activity) : Storage {

    protected open val directory: File
        get() = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!

    private fun file(name: String?) = File(directory, name.orEmpty())

    override fun checkIfExist(name: String?): Boolean = !name.isNullOrEmpty() && file(name).isFile

    override fun getFileUri(name: String?): Uri =
        FileProvider.getUriForFile(activity, activity.packageName + AUTHORITY_SUFFIX, file(name))

    override fun canProceedWithDownload(): Boolean = true

    override fun saveFile(name: String?, input: InputStream, notify: Boolean) {
        directory.mkdirs()
        input.use { source -> file(name).outputStream().use { source.copyTo(it) } }
        if (notify) {
            activity.sendBroadcast(Intent(Storage.ACTION_FINISH_DOWNLOAD).setPackage(activity.packageName))
        }
    }

    private companion object {
        /**
         * The file provider's authority is the application id with this suffix (manifest).
         */
        const val AUTHORITY_SUFFIX = ".storage"
    }
}
