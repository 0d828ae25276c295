// Plain stand-in for the Vimeo player view of android-vimeo-player (served by no registry here):
// Vimeo's web player for the given video in a WebView, with a full-screen button.
package com.ct7ct7ct7.androidvimeoplayer.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout

class VimeoPlayerView(context: Context) : FrameLayout(context) {

    private val webView = WebView(context)
    private val fullscreenButton = Button(context).apply { text = "\u26F6"; visibility = View.GONE }

    var videoId = 0
        private set

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(fullscreenButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initialize(hideControls: Boolean, videoId: Int) {
        this.videoId = videoId
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("https://player.vimeo.com/video/$videoId" + if (hideControls) "?controls=0" else "")
    }

    fun setFullscreenVisibility(visible: Boolean) {
        fullscreenButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFullscreenClickListener(listener: View.OnClickListener) {
        fullscreenButton.setOnClickListener(listener)
    }
}
