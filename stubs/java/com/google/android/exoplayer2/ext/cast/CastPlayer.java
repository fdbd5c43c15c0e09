// Stand-in for ExoPlayer 2's cast extension CastPlayer: keeps the queue loaded onto the cast
// device; a session is there only while the cast context's session manager has one.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class CastPlayer extends BasePlayer {
    private final CastContext castContext;
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
        castContext.getSessionManager().addSessionListener(() -> {
            if (sessionAvailabilityListener == null) return;
            if (isCastSessionAvailable()) sessionAvailabilityListener.onCastSessionAvailable();
            else sessionAvailabilityListener.onCastSessionUnavailable();
        });
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return castContext.getSessionManager().getCurrentCastSession() != null;
    }

    /**
     * repeatMode is ignored and the queue is only counted locally; the cast extension sends the
     * items to the receiver.
     */
    public PendingResult<Status> loadItems(MediaQueueItem[] items, int startIndex, long positionMs, int repeatMode) {
        if (!isCastSessionAvailable()) return null;
        load(items.length);
        seekTo(startIndex, positionMs);
        return new PendingResult<>(new Status(0));
    }
}
