// Plain stand-in for the full-screen Vimeo player activity of android-vimeo-player (served by no
// registry here): the video of the player view that opened it, in a VimeoPlayerView of its own.
package com.ct7ct7ct7.androidvimeoplayer.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

class VimeoPlayerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra(EXTRA_ORIENTATION) != REQUEST_ORIENTATION_AUTO) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        setContentView(VimeoPlayerView(this).apply { initialize(false, intent.getIntExtra(EXTRA_VIDEO_ID, 0)) })
    }

    companion object {
        const val REQUEST_ORIENTATION_AUTO = "REQUEST_ORIENTATION_AUTO"
        private const val EXTRA_ORIENTATION = "orientation"
        private const val EXTRA_VIDEO_ID = "video_id"

        @JvmStatic
        fun createIntent(context: Context, orientation: String, playerView: VimeoPlayerView): Intent =
            Intent(context, VimeoPlayerActivity::class.java)
                .putExtra(EXTRA_ORIENTATION, orientation)
                .putExtra(EXTRA_VIDEO_ID, playerView.videoId)
    }
}
