/*
 * Registers two model loaders with Glide at startup. The YouTube loader wraps Glide's own URL
 * loader, while Vimeo models use a loader that makes its own connections.
 */
package com.dratelin.data.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.glide.vimeo.VimeoLoader
import com.dratelin.data.glide.youtube.YoutubeUrlLoader
import java.io.InputStream

/**
 * The app's Glide setup, from which Glide's processor writes GlideApp: YouTube links load their
 * thumbnail, and so do [Vimeo] models.
 */
@GlideModule
class DratelinGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts this loader ahead of Glide's built-in String loaders, so it is tried first
        // for every String model.
        registry.prepend(String::class.java, InputStream::class.java, object : ModelLoaderFactory<String, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory) =
                YoutubeUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))

            override fun teardown() = Unit
        })
        registry.append(Vimeo::class.java, InputStream::class.java, VimeoLoader.Factory())
    }

    /**
     * False stops Glide from also searching AndroidManifest.xml for older-style modules.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
