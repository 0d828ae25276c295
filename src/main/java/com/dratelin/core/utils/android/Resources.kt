package com.dratelin.core.utils.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dratelin.data.generateThumbnailFromLocalVideo
import com.dratelin.data.models.BackgroundColor
import com.jaiselrahman.filepicker.model.MediaFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Extension function on [Context] object for quickly getting for [string] value
 * safely without having the risk to make exception in runtime.
 *
 * @return the string found if found, otherwise, it will return the default value if specified,
 * otherwise, it will return empty string value.
 */
fun Context.getStringOrElse(@StringRes resource: Int, defaultValue: String?): String {
    if (resource == 0) {
        return defaultValue ?: ""
    }

    return try {
        getString(resource).takeIf { it.isNotEmpty() } ?: defaultValue.orEmpty()
    } catch (exception: Resources.NotFoundException) {
        defaultValue.orEmpty()
    }
}

/**
 * Get the background color based on the modulus of the given position with 5.
 */
fun getBackgroundColorBasedOn(position: Int): BackgroundColor {
    return when (position % 5) {
        0 -> BackgroundColor.BLUE
        1 -> BackgroundColor.BLUE_WHITE
        2 -> BackgroundColor.PURPLE
        3 -> BackgroundColor.BROWN
        else -> BackgroundColor.GRAY
    }
}

/**
 * Get the drawable image resource based on it's name.
 *
 * @param context the context to get the image resource from it.
 * @return the image resource ID if found, or 0 if not found.
 */
@DrawableRes
@SuppressLint("DiscouragedApi")
fun String?.toDrawableResource(context: Context): Int {
    return context.resources.getIdentifier(this, "drawable", context.packageName)
}

/**
 * Get string resource ID from it's name.
 *
 * @param context the context to get the string resource from.
 * @return the string resource ID if found, or 0 if not found.
 */
@StringRes
@SuppressLint("DiscouragedApi")
fun String?.toStringResource(context: Context): Int {
    return context.resources.getIdentifier(this, "string", context.packageName)
}

/**
 * Get the color resource ID based on the name. it will return 0 if not found.
 */
@ColorRes
@SuppressLint("DiscouragedApi")
fun String?.toColorResource(context: Context): Int {
    return context.resources.getIdentifier(this, "color", context.packageName)
}

/**
 * Convert the bitmap into a PNG byte array.
 */
fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 0, stream)
    return stream.toByteArray()
}

/**
 * Generate a bitmap from a video and save it in a storage.
 */
fun MediaFile.saveBitmapFromVideo(context: Context?): File {
    val bitmap = generateThumbnailFromLocalVideo(context, path)
    val imagePath = File(
        context?.cacheDir?.path?.let { "$it/image.png" }!!
    )
    FileOutputStream(imagePath).use { fos ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos)
        fos.flush()
    }
    bitmap.recycle()
    return imagePath
}
