// Stand-in for ExoPlayer 2's ConcatenatingMediaSource: a queue of media sources.
package com.google.android.exoplayer2.source;

public final class ConcatenatingMediaSource implements MediaSource {
    /**
     * Fixed at construction, while ExoPlayer's can add and remove sources later.
     */
    private final MediaSource[] mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    public int getSize() {
        return mediaSources.length;
    }
}
