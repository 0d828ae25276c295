/*
 * Makes a JavaScript-enabled WebView the whole screen and loads the embed page built from the
 * video id.
 */
package com.dratelin.attachmentcomponents.youtubeview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the YouTube video of the "url" extra full screen in YouTube's embedded web player.
 */
class YoutubeActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        // For a URL ending in watch?v=abc the id is abc, and the embed address plus abc is loaded.
        // A missing extra, or a URL without a v parameter, leaves the id null, and the bare embed
        // address is loaded instead.
        val videoId = intent.getStringExtra("url")?.let { Uri.parse(it).getQueryParameter("v") }
        webView.loadUrl(EMBED_URL + videoId.orEmpty())
    }

    private companion object {
        const val EMBED_URL = "https://www.youtube.com/embed/"
    }
}
