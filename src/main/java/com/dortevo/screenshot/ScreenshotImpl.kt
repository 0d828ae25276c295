/*
 * Captures a view exactly as the screen shows it. It walks the view's context to its Activity,
 * then asks PixelCopy to copy the rectangle the view covers in that window into a new bitmap,
 * which is saved through `savePicture`. The copy finishes asynchronously on a main-looper handler,
 * so `onSaved` runs later.
 */
package com.dortevo.screenshot

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.annotation.RequiresApi
import com.dratelin.storage.Storage

/**
 * The [Screenshot] of Android O and later: copies the view's part of its window as the screen
 * shows it.
 */
@RequiresApi(Build.VERSION_CODES.O)
class ScreenshotImpl(private val storage: Storage) : Screenshot {

    override fun capture(view: View, name: String, onSaved: (Uri?) -> Unit) {
        var context = view.context
        // Unwraps ContextWrapper layers until an Activity appears. It stops at any other kind of
        // context, which leaves `window` null.
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        val window = (context as? Activity)?.window
        if (window == null || view.width == 0 || view.height == 0) {
            onSaved(null)
            return
        }
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Uses window coordinates. For example, a 100×50 view at (10, 40) gives Rect(10, 40, 110,
        // 90).
        val source = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        PixelCopy.request(window, source, bitmap, { result ->
            onSaved(if (result == PixelCopy.SUCCESS) storage.savePicture(bitmap, name) else null)
        }, Handler(Looper.getMainLooper()))
    }
}
