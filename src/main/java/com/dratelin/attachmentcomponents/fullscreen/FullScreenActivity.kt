/*
 * Plays a video full screen with ExoPlayer, driven by intent extras: "url" for the source, "type"
 * for the format and "current_position" for the start offset in milliseconds. onCreate inflates
 * the layout, switches the fullscreen button to its exit icon and builds the player. The player is
 * paused in onPause, resumed in onResume and released in onDestroy. The same button calls
 * onBackPressed, which leaves the screen.
 */
package com.dratelin.attachmentcomponents.fullscreen

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.dratelin.attachmentcomponents.R
import com.dratelin.core.activities.BaseToolbarActivity
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.android.synthetic.main.activity_full_screen_video.*

class FullScreenActivity : BaseToolbarActivity() {

    // Assigned in setupExoPlayer during onCreate; the pause, resume and destroy callbacks all rely
    // on it being set by then.
    private lateinit var player: SimpleExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_video)
        intiViews()
        setupExoPlayer()
    }

    private fun intiViews() {
        player_view.findViewById<View>(R.id.image_view_full_screen)
            .background = getDrawable(R.drawable.exo_icon_fullscreen_exit)
    }

    private fun setupExoPlayer() {
        // Adaptive selection lets the player switch between the bitrate variants an HLS stream
        // offers.
        val adaptiveTrackSelectionFactory =
            AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(adaptiveTrackSelectionFactory)
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        player_view.useController = true
        player_view.requestFocus()
        player_view.player = player
        // Setting this before prepare makes playback start as soon as enough is buffered.
        player.playWhenReady = true
        // The url extra may be absent, so an empty string stands in for it.
        val videoUri = Uri.parse(getVideoUrl() ?: "")
        // The user agent for network requests is built from the app name.
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name))
        )
            // Only the exact value "stream" selects HLS; a missing or different type is treated as
            // a progressive file read through the default extractors.
            if (intent.getStringExtra("type") == "stream") {

                val sourceFactory = HlsMediaSource.Factory(dataSourceFactory)
                val videoSource: MediaSource = sourceFactory.createMediaSource(videoUri)

                player.prepare(videoSource)
                // The seek comes after prepare; a caller passing 15000 starts playback 15 seconds
                // in, and without the extra it starts at 0.
                player.seekTo(intent.getLongExtra("current_position", 0))
                player.playWhenReady = true

            } else {
                val videoSource: MediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                    .setExtractorsFactory(DefaultExtractorsFactory())
                    .createMediaSource(videoUri)
                player.prepare(videoSource)
                player.seekTo(intent.getLongExtra("current_position", 0))
                player.playWhenReady = true
            }


        // This is the same button whose icon was swapped in intiViews, so it acts as the exit.
        player_view.findViewById<View>(R.id.image_view_full_screen)
            .setOnClickListener {
                onBackPressed()
            }


    }

    override fun onDestroy() {
        // After release the player can no longer be used, so this comes last in the lifecycle,
        // before the superclass teardown.
        player.stop()
        player.release()
        super.onDestroy()
    }

    // Pausing here keeps audio from playing while the activity is hidden; onResume resumes it.
    override fun onPause() {
        player.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player.playWhenReady = true
    }

    // Only delegates to the superclass; the exit button depends on that behaviour to leave the
    // screen.
    override fun onBackPressed() {

        super.onBackPressed()

    }

    private fun getVideoUrl(): String? {
        // Null when the caller sent no "url" extra.
        return intent.getStringExtra("url")
    }

}
