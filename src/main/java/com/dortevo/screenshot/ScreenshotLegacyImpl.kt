package com.dortevo.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import com.dratelin.storage.Storage

/**
 * The [Screenshot] of the Android versions before O: draws the view into a picture.
 */
class ScreenshotLegacyImpl(private val storage: Storage) : Screenshot {

    override fun capture(view: View, name: String, onSaved: (Uri?) -> Unit) {
        if (view.width == 0 || view.height == 0) {
            onSaved(null)
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        onSaved(storage.savePicture(bitmap, name))
    }
}
