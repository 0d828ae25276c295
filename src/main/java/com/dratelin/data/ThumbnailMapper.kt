package com.dratelin.data

import android.graphics.Bitmap

/**
 * Video thumbnails already made, by video URL, so a list does not extract the same frame twice.
 */
object ThumbnailMapper {
    val hashMap = HashMap<String, Bitmap>()
}
