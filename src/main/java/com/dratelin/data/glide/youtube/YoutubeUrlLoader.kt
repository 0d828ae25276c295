/*
 * Lets Glide load a thumbnail for a video link. Any string that mentions youtube is accepted. It
 * is rewritten to a fixed thumbnail address built from its v query parameter, and the base loader
 * fetches that address through the wrapped GlideUrl loader.
 */
package com.dratelin.data.glide.youtube

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream
import java.util.Locale

class YoutubeUrlLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>
) : BaseGlideUrlLoader<String>(urlLoader) {

    override fun handles(url: String): Boolean = isYoutubeUrl(url)

    override fun getUrl(url: String?, width: Int, height: Int, options: Options): String {
        return String.format(
            Locale.ENGLISH,
            YOUTUBE_THUMBNAIL_BASE_URL,
            getYoutubeVideoId(url)
        )
    }

    private fun isYoutubeUrl(url: String?): Boolean {
        // The match ignores letter case and looks anywhere in the string, so the host, path or
        // query can carry the word.
        return url != null && url.contains("youtube", true)
    }

    private fun getYoutubeVideoId(url: String?): String? {
        return Uri.parse(url).getQueryParameter("v")
    }

    private companion object {
        private const val YOUTUBE_THUMBNAIL_BASE_URL = "https://i.ytimg.com/vi/%s/sddefault.jpg"
    }
}
