// Stand-in for the one property that the removed kotlin-android-extensions plugin generated from
// the layout activity_full_screen_video: the activity's `player_view`, looked up by its id.
package kotlinx.android.synthetic.main.activity_full_screen_video

import android.app.Activity
import com.dratelin.attachmentcomponents.R
import com.google.android.exoplayer2.ui.PlayerView

val Activity.player_view: PlayerView
    get() = findViewById(R.id.player_view)
