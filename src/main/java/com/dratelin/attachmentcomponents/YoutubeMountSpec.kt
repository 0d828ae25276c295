/*
 * Uses the same shape as the cover mount: a center-cropped image view measured at 16:9. Glide
 * fills it from the YouTube URL on mount, and it is emptied again on unmount.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.widget.ImageView

import com.dratelin.data.glide.GlideApp
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.OnUnmount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils

/**
 * The thumbnail of a YouTube video (Glide's YouTube loader turns the video's URL into its
 * thumbnail's), 16:9 across the card; YoutubeLayout opens the video on a tap.
 */
@MountSpec
object YoutubeMountSpec {

    @OnMeasure
    fun onMeasure(c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size) {
        // A 640 px width comes out 360 px tall; given only a height, the width is the height times
        // 16/9.
        MeasureUtils.measureWithAspectRatio(widthSpec, heightSpec, ASPECT_RATIO, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }

    @OnMount
    fun onMount(c: ComponentContext, imageView: ImageView, @Prop youtubeUrl: String?) {
        GlideApp.with(imageView).load(youtubeUrl).into(imageView)
    }

    @OnUnmount
    fun onUnmount(c: ComponentContext, imageView: ImageView) {
        // Releases the thumbnail when the view is unmounted, so the pooled view does not hold it
        // while unused.
        imageView.setImageDrawable(null)
    }

    private const val ASPECT_RATIO = 16f / 9f
}
