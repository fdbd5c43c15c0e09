// Stand-in for ExoPlayer 2's AudioAttributes: built and handed to a player that plays nothing out.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    public static final class Builder {
        /**
         * Setters drop their values; ExoPlayer's builder keeps them.
         */
        public Builder setContentType(int contentType) { return this; }

        public Builder setUsage(int usage) { return this; }

        public AudioAttributes build() { return new AudioAttributes(); }
    }
}
