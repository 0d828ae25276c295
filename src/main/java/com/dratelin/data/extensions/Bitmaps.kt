package com.dratelin.data.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/**
 * This (circle-cropped) bitmap inside a ring of [borderSize] pixels in [borderColor]; the result is
 * larger by twice the border.
 */
fun Bitmap.createBitmapWithBorder(borderSize: Float, borderColor: Int): Bitmap {
    val border = borderSize.toInt()
    val result = Bitmap.createBitmap(width + border * 2, height + border * 2, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = borderColor
        style = Paint.Style.FILL
    }
    canvas.drawCircle(result.width / 2f, result.height / 2f, result.width / 2f, paint)
    canvas.drawBitmap(this, borderSize, borderSize, null)
    return result
}
