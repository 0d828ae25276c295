/*
 * Checks that Glide's registry, taken from the Robolectric application, holds the app's own model
 * loaders. A YouTube watch link gets a loader that builds a thumbnail image address from the video
 * id. An ordinary image URL gets no such loader, and a Vimeo model gets a Vimeo loader.
 */
package com.dratelin.data.glide

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.glide.vimeo.VimeoLoader
import com.dratelin.data.glide.youtube.YoutubeUrlLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DratelinGlideModuleTest {

    @Test
    fun youtubeLinksAndVimeoVideosLoadTheirThumbnails() {
        val registry = Glide.get(RuntimeEnvironment.getApplication()).registry
        val link = "https://www.youtube.com/watch?v=abc123"
        // single() fails the test if the registry offers no YouTube loader for the link, or more
        // than one.
        val youtube = registry.getModelLoaders(link).filterIsInstance<YoutubeUrlLoader>().single()
        // The source key is the address Glide will fetch; for the video id abc123 it is the
        // sddefault.jpg image for that id. The !! fails the test if the loader returns no load
        // data for the link.
        val thumbnail = youtube.buildLoadData(link, 100, 100, Options())!!.sourceKey as GlideUrl
        assertEquals("https://i.ytimg.com/vi/abc123/sddefault.jpg", thumbnail.toStringUrl())
        assertTrue(registry.getModelLoaders("https://example.org/a.png").none { it is YoutubeUrlLoader })
        assertTrue(registry.getModelLoaders(Vimeo("https://vimeo.com/76979871")).any { it is VimeoLoader })
    }
}
