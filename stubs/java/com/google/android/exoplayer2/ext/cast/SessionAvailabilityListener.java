// Stand-in for ExoPlayer 2's cast extension SessionAvailabilityListener.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
