/*
 * Shows a Vimeo video inside a Litho component: measurement gives the component equal width and
 * height within the parent's specs, and the mount content is a VimeoPlayerView. On mount, the
 * videoUrl prop is turned into a numeric id with getIdFromUrl, and the player is set up with a
 * fullscreen button that opens VimeoPlayerActivity. A missing URL, or one whose id is not numeric,
 * shows a toast instead.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.net.Uri
import android.widget.Toast

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils

@MountSpec
object VimeoPlayerMountSpec {


    @OnMeasure
    fun onMeasureLayout(
        c: ComponentContext,
        layout: ComponentLayout,
        widthSpec: Int,
        heightSpec: Int,
        size: Size
    ) {
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): VimeoPlayerView {
        return VimeoPlayerView(context)
    }

    @OnMount
    fun onMount(c: ComponentContext, vimeoPlayerView: VimeoPlayerView, @Prop videoUrl: String?) {

        val videoId: Int

        if (videoUrl != null && getIdFromUrl(videoUrl)?.toIntOrNull() != null) {

            // The URL is parsed a second time here; the check above already ensures the id parses.
            videoId = getIdFromUrl(videoUrl)?.let { Integer.parseInt(it) } ?: 0
            vimeoPlayerView.initialize(true, videoId)
            vimeoPlayerView.setFullscreenVisibility(true)
            // The fullscreen click builds the VimeoPlayerActivity intent from this view, with
            // automatic orientation.
            vimeoPlayerView.setFullscreenClickListener {
                c.androidContext.startActivity(
                    VimeoPlayerActivity.createIntent(
                        c.androidContext,
                        VimeoPlayerActivity.REQUEST_ORIENTATION_AUTO,
                        vimeoPlayerView
                    )
                )
            }

        }else{
            // Reached for a null URL or a non-numeric id; the player is left uninitialised.
            Toast.makeText(c.androidContext, c.androidContext.getString(R.string.invalid_vimeo_url), Toast.LENGTH_LONG).show()
        }
    }

    // Takes the id from the "v" query parameter, or else from the last path segment
    private fun getIdFromUrl(url: String?): String? {

        val id: String?

        id = if (Uri.parse(url).getQueryParameter("v") != null) {
            Uri.parse(url).getQueryParameter("v")
        } else {
            // With no "v" parameter and no path segments this is null, which makes onMount show
            // the toast.
            Uri.parse(url).pathSegments.lastOrNull()
        }

        return id
    }

}
