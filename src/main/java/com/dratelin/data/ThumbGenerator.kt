/*
 * Grabs the frame nearest 1 microsecond into a video as a Bitmap. One version reads from a path,
 * and the other reads from a content Uri through a Context. Any failure is printed and swallowed,
 * and the retriever is always released.
 */
package com.dratelin.data

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

fun generateThumbnailFromVideo(videoPath: String?): Bitmap {
    var bitmap: Bitmap? = null
    var retriever: MediaMetadataRetriever? = null
    try {
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath, HashMap())
        // The first argument is in microseconds, so OPTION_CLOSEST picks roughly the first frame.
        bitmap = retriever.getFrameAtTime(
            1,
            MediaMetadataRetriever.OPTION_CLOSEST
        )
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        retriever?.release()
    }
    // A 1×1 blank bitmap stands in when no frame was obtained, so callers never receive null.
    return bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}

fun generateThumbnailFromLocalVideo(
    context: Context?,
    videoPath: String?
): Bitmap {
    var bitmap: Bitmap? = null
    var retriever: MediaMetadataRetriever? = null
    try {
        retriever = MediaMetadataRetriever()
        // A null path becomes a null Uri. setDataSource's exception for that is caught below and
        // produces the placeholder.
        retriever.setDataSource(context, if (videoPath == null) null else Uri.parse(videoPath))
        bitmap = retriever.getFrameAtTime(
            1,
            MediaMetadataRetriever.OPTION_CLOSEST
        )
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        retriever?.release()
    }
    return bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
