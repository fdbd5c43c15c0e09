// Stand-in for ExoPlayer 2's SimpleExoPlayer: prepare queues the media source's items; no decoding,
// so no audio and no stream metadata come out of it.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer extends BasePlayer implements ExoPlayer, Player.MetadataComponent {
    public static final class Builder {
        public Builder(Context context) {}

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    /**
     * Ignores both arguments; ExoPlayer's applies the attributes and, when asked, handles audio
     * focus.
     */
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {}

    @Override public void prepare(MediaSource mediaSource) {
        load(mediaSource instanceof ConcatenatingMediaSource ? ((ConcatenatingMediaSource) mediaSource).getSize() : 1);
    }

    @Override public Player.MetadataComponent getMetadataComponent() {
        return this;
    }

    @Override public void addMetadataOutput(MetadataOutput output) {}
}
