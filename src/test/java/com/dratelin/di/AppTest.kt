/*
 * Starts the test application as App and checks that its dependency graph is built and that data
 * binding uses BindingAdaptersImpl as its default component. The first test also checks the
 * capitalising text adapter, including a null value. The second test binds a video to an image
 * view, then rebinds the view to a document before the video's thumbnail exists. It then waits for
 * the thumbnail to appear in ThumbnailMapper.hashMap and checks that the late result did not
 * replace the newer drawable.
 */
package com.dratelin.di

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dratelin.App
import com.dratelin.data.ThumbnailMapper
import com.dratelin.data.binding.BindingAdaptersImpl
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startingTheAppBuildsTheGraphAndHandsTheBindingsTheirAdapters() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.androidInjector())
        // The default component must already be set when the app starts; !! fails the test
        // otherwise.
        val adapters = DataBindingUtil.getDefaultComponent()!!.bindingAdapters
        assertTrue(adapters is BindingAdaptersImpl)

        val text = TextView(app)
        with(adapters) {
            text.setTextWithCapitalFirstCharacter("live now")
            assertEquals("Live now", text.text.toString())
            text.setTextWithCapitalFirstCharacter(null)
        }
        // The null text was set as an empty string.
        assertEquals("", text.text.toString())
    }

    @Test
    fun aVideoThumbnailThatComesLateLeavesTheItemBoundAfterItsVideo() {
        val app = RuntimeEnvironment.getApplication() as App
        val image = ImageView(app)
        val video = "https://videos.school-app.example/fractions.mp4"
        with(DataBindingUtil.getDefaultComponent()!!.bindingAdapters) {
            image.setDigitalLibraryAttachment(video, AttachmentTypes.VIDEO, BackgroundColor.BLUE.resId)
            // The same view is rebound to a document before the video's thumbnail has been
            // produced.
            image.setDigitalLibraryAttachment(null, AttachmentTypes.DOCUMENT, BackgroundColor.GRAY.resId)
        }
        // Waits up to a minute for the thumbnail to appear in the map. Each round idles the main
        // looper so that posted results are delivered.
        val deadline = System.currentTimeMillis() + 60_000
        while (ThumbnailMapper.hashMap[video] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertNotNull(ThumbnailMapper.hashMap[video])
        // The drawable must come from the gray resource of the second binding, which shows the
        // late video thumbnail did not overwrite it.
        assertEquals(BackgroundColor.GRAY.resId, shadowOf(image.drawable).createdFromResId)
    }
}
