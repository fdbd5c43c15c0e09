/*
 * Each callback gets the context and the playing item's metadata. Only the start callback also
 * gets the playback state, and none of them returns a value.
 */
package com.example.android.uamp.media.library

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/** Shows what plays outside the session (a widget, a display) as playback changes. */
interface DisplayMetadataUpdater {
    fun onPlaybackStarted(context: Context, metadata: MediaMetadataCompat, state: PlaybackStateCompat)

    fun onPlaybackPause(context: Context, metadata: MediaMetadataCompat)

    fun onPlaybackBuffering(context: Context, metadata: MediaMetadataCompat)

    fun onPlaybackStopped(context: Context, metadata: MediaMetadataCompat)
}
