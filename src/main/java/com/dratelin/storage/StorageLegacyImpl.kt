package com.dratelin.storage

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.File

/**
 * The [Storage] of the Android versions before Q: the public downloads folder, which needs the
 * permission to write to the shared storage.
 */
class StorageLegacyImpl(activity: Activity) : StorageImpl(activity) {

    @Suppress("DEPRECATION")
    override val directory: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    override fun canProceedWithDownload(): Boolean {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE_WRITE_STORAGE)
        return false
    }

    private companion object {
        const val REQUEST_CODE_WRITE_STORAGE = 4001
    }
}
