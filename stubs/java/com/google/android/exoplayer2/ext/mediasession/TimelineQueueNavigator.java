// Stand-in for ExoPlayer 2's TimelineQueueNavigator: the player's windows are the session's queue,
// each described by getMediaDescription; skips move the player's window.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import com.google.android.exoplayer2.Player;
import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {
    private final MediaSessionCompat mediaSession;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    /**
     * Has no check for a playing ad, during which ExoPlayer's navigator offers no queue actions.
     */
    @Override public long getSupportedQueueNavigatorActions(Player player) {
        int count = player.getCurrentTimeline().getWindowCount();
        int index = player.getCurrentWindowIndex();
        long actions = count > 1 ? PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM : 0;
        if (index > 0) actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        if (index + 1 < count) actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        return actions;
    }

    /**
     * Every window is queued, whereas ExoPlayer's navigator publishes at most maxQueueSize items
     * around the current window.
     */
    @Override public void onTimelineChanged(Player player) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (int i = 0; i < player.getCurrentTimeline().getWindowCount(); i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        mediaSession.setQueue(queue);
    }

    @Override public long getActiveQueueItemId(Player player) {
        return player.getCurrentTimeline().getWindowCount() == 0 ? MediaSessionCompat.QueueItem.UNKNOWN_ID : player.getCurrentWindowIndex();
    }

    @Override public MediaDescriptionCompat getActiveDescription(Player player) {
        return player.getCurrentTimeline().getWindowCount() == 0 ? null : getMediaDescription(player, player.getCurrentWindowIndex());
    }

    @Override public void onSkipToPrevious(Player player) { player.previous(); }

    @Override public void onSkipToQueueItem(Player player, long id) { player.seekTo((int) id, 0); }

    @Override public void onSkipToNext(Player player) { player.next(); }
}
