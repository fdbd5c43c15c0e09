// Stand-in for ExoPlayer 2's Player: queue, position, playWhenReady and state, told to listeners.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.MetadataOutput;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int DISCONTINUITY_REASON_PERIOD_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;
    int TIMELINE_CHANGE_REASON_PREPARED = 0;
    int TIMELINE_CHANGE_REASON_RESET = 1;
    int REPEAT_MODE_OFF = 0;

    interface EventListener {
        default void onTimelineChanged(Timeline timeline, int reason) {}

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onPositionDiscontinuity(int reason) {}
    }

    interface MetadataComponent {
        void addMetadataOutput(MetadataOutput output);
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    Timeline getCurrentTimeline();

    int getCurrentWindowIndex();

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    boolean isPlayingAd();

    long getCurrentPosition();

    void seekTo(int windowIndex, long positionMs);

    void next();

    void previous();

    void stop(boolean reset);

    void release();
}
