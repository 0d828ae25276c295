/*
 * Checks that FullScreenActivity builds a player from the "url" and "current_position" extras of
 * its starting intent, and that playback resumes after a pause and resume, using a video served by
 * the stub server.
 */
package com.dratelin.attachmentcomponents.fullscreen

import android.content.Intent
import com.dratelin.attachmentcomponents.R
import com.dratelin.start.AppStartRule
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FullScreenActivityTest {

    @get:Rule val app = AppStartRule()

    @Test
    fun theFullScreenVideoPlaysTheSeededVideoFromItsPosition() {
        val url = app.server.url() + "/api.school-app.example/v2/attachments/files/cake.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenActivity::class.java)
            .putExtra("url", url).putExtra("current_position", 1500L)
        // setup() takes the activity through create, start and resume, so the player already
        // exists when the view is read.
        val activity = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup().get()
        val player = activity.findViewById<PlayerView>(R.id.player_view).player!!
        assertTrue(player.playWhenReady)
        assertEquals(url, player.currentMediaItem?.playbackProperties?.uri.toString())
        // The 1500 ms position extra is where playback starts.
        assertEquals(1500L, player.currentPosition)
    }

    @Test
    fun theVideoPlaysAgainWhenTheUserComesBackToTheScreen() {
        val url = app.server.url() + "/api.school-app.example/v2/attachments/files/cake.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenActivity::class.java).putExtra("url", url)
        val controller = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup()
        // After a pause and then a resume, the player must again be set to play and must not be
        // idle.
        controller.pause().resume()
        val player = controller.get().findViewById<PlayerView>(R.id.player_view).player!!
        assertTrue(player.playWhenReady)
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
    }
}
