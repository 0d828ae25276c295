package com.dortevo.screenshot

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.dratelin.core.utils.android.toByteArray
import com.dratelin.storage.Storage

/**
 * Takes a picture of what a view shows and keeps it as a PNG file in the app's [Storage].
 */
interface Screenshot {

    /**
     * Captures [view] as the PNG file [name] and hands its Uri to [onSaved] on the main thread,
     * or null when the view could not be captured.
     */
    fun capture(view: View, name: String, onSaved: (Uri?) -> Unit)
}

/**
 * Saves the picture as a PNG file and gives its Uri.
 */
internal fun Storage.savePicture(bitmap: Bitmap, name: String): Uri {
    saveFile(name, bitmap.toByteArray().inputStream(), false)
    return getFileUri(name)
}
