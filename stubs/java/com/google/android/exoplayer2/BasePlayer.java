// Stand-in for ExoPlayer 2's BasePlayer: keeps the queue, index, position, playWhenReady and state
// and tells the listeners; nothing is decoded, a loaded queue is ready at once.
package com.google.android.exoplayer2;

import android.os.SystemClock;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BasePlayer implements Player {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private Timeline timeline = new Timeline(0);
    private int windowIndex;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long sinceMs;

    protected void load(int windowCount) {
        setTimeline(windowCount, TIMELINE_CHANGE_REASON_PREPARED);
        update(STATE_BUFFERING, playWhenReady);
        update(STATE_READY, playWhenReady);
    }

    private void setTimeline(int windowCount, int reason) {
        timeline = new Timeline(windowCount);
        windowIndex = 0;
        positionMs = 0;
        for (EventListener listener : listeners) listener.onTimelineChanged(timeline, reason);
    }

    private void update(int newState, boolean newPlayWhenReady) {
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        sinceMs = SystemClock.elapsedRealtime();
        boolean changed = newState != state || newPlayWhenReady != playWhenReady;
        state = newState;
        playWhenReady = newPlayWhenReady;
        for (EventListener listener : listeners) {
            if (changed) listener.onPlayerStateChanged(playWhenReady, state);
            if (wasPlaying != isPlaying()) listener.onIsPlayingChanged(isPlaying());
        }
    }

    @Override public void addListener(EventListener listener) { listeners.add(listener); }

    @Override public void removeListener(EventListener listener) { listeners.remove(listener); }

    @Override public Timeline getCurrentTimeline() { return timeline; }

    @Override public int getCurrentWindowIndex() { return windowIndex; }

    @Override public int getPlaybackState() { return state; }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    @Override public void setPlayWhenReady(boolean playWhenReady) { update(state, playWhenReady); }

    @Override public boolean isPlaying() { return state == STATE_READY && playWhenReady; }

    @Override public boolean isPlayingAd() { return false; }

    @Override public long getCurrentPosition() {
        // Grows without bound while playing: this stub never reaches STATE_ENDED, whereas
        // ExoPlayer ends playback at the end of the last item.
        return isPlaying() ? positionMs + SystemClock.elapsedRealtime() - sinceMs : positionMs;
    }

    /**
     * Takes any window index, while ExoPlayer throws IllegalSeekPositionException for one outside
     * a non-empty timeline.
     */
    @Override public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        sinceMs = SystemClock.elapsedRealtime();
        for (EventListener listener : listeners) listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
    }

    @Override public void next() {
        if (windowIndex + 1 < timeline.getWindowCount()) seekTo(windowIndex + 1, 0);
    }

    @Override public void previous() {
        if (windowIndex > 0) seekTo(windowIndex - 1, 0);
    }

    @Override public void stop(boolean reset) {
        update(STATE_IDLE, playWhenReady);
        if (reset) setTimeline(0, TIMELINE_CHANGE_REASON_RESET);
    }

    @Override public void release() {
        listeners.clear();
        stop(true);
    }
}
