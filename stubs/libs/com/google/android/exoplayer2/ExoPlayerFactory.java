// Stand-in for ExoPlayer's ExoPlayerFactory, which the served ExoPlayer 2.14.2 no longer has:
// the older call this app makes, built on 2.14.2's SimpleExoPlayer.Builder.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static Player newSimpleInstance(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl) {
        return new Player(new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl));
    }

    public static Player newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new Player(new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector));
    }

    /** A SimpleExoPlayer with the older one-argument setAudioAttributes (no audio focus). */
    public static final class Player extends SimpleExoPlayer {

        Player(SimpleExoPlayer.Builder builder) {
            super(builder);
        }

        public void setAudioAttributes(AudioAttributes audioAttributes) {
            setAudioAttributes(audioAttributes, false);
        }
    }
}
