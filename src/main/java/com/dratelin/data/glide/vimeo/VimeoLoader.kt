/*
 * Glide asks loadData for the bytes on a background thread. The fetcher makes two blocking
 * requests, first for the oEmbed JSON and then for the image, and hands Glide the image stream
 * until cleanup() disconnects.
 */
package com.dratelin.data.glide.vimeo

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import org.json.JSONObject
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Loads a [Vimeo] video's thumbnail: asks Vimeo's oEmbed endpoint for the video's
 * `thumbnail_url`, then streams that image.
 */
class VimeoLoader : ModelLoader<Vimeo, InputStream> {

    /**
     * ObjectKey(model) is the cache key, and because Vimeo is a data class, two models with an
     * equal url share cache entries; width and height are not used.
     */
    override fun buildLoadData(model: Vimeo, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

    override fun handles(model: Vimeo): Boolean = true

    private class Fetcher(private val model: Vimeo) : DataFetcher<InputStream> {
        private var connection: HttpURLConnection? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                val oEmbed = URL(OEMBED_URL + URLEncoder.encode(model.url, "UTF-8")).readText()
                val thumbnail = JSONObject(oEmbed).getString("thumbnail_url")
                (URL(thumbnail).openConnection() as HttpURLConnection).also {
                    // Kept so cleanup() can close it once Glide has finished reading the stream,
                    // which must stay open here.
                    connection = it
                    callback.onDataReady(it.inputStream)
                }
            } catch (e: Exception) {
                // Any failure, such as an I/O error, a missing thumbnail_url or a URL that is not
                // HTTP, ends the load through this callback.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            connection?.disconnect()
        }

        override fun cancel() = Unit

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * REMOTE lets Glide's default disk cache strategy keep the fetched data.
         */
        override fun getDataSource(): DataSource = DataSource.REMOTE
    }

    class Factory : ModelLoaderFactory<Vimeo, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = VimeoLoader()

        override fun teardown() = Unit
    }

    private companion object {
        const val OEMBED_URL = "https://vimeo.com/api/oembed.json?url="
    }
}
