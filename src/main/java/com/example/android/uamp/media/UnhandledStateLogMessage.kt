/*
 * Formats a one-line log text naming a playback state and the service's foreground flag. Both are
 * read when invoke runs, not when the object is built, and the text is only assembled if some
 * caller invokes it.
 */
package com.example.android.uamp.media

import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
import android.support.v4.media.session.PlaybackStateCompat.STATE_CONNECTING
import android.support.v4.media.session.PlaybackStateCompat.STATE_ERROR
import android.support.v4.media.session.PlaybackStateCompat.STATE_FAST_FORWARDING
import android.support.v4.media.session.PlaybackStateCompat.STATE_NONE
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.support.v4.media.session.PlaybackStateCompat.STATE_REWINDING
import android.support.v4.media.session.PlaybackStateCompat.STATE_SKIPPING_TO_NEXT
import android.support.v4.media.session.PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS
import android.support.v4.media.session.PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED

/**
 * Représente une fonction sans argument pour fournir une chaîne de détail sur l'état de lecture et l'état de premier plan du service.
 *
 * @param state L'état de la lecture actuelle.
 * @param service L'instance de MusicService pour vérifier certaines propriétés du service.
 */

class UnhandledStateLogMessage(
    private val state: PlaybackStateCompat,
    private val service: MusicService
) : Function0<String> {
    /**
     * Each known PlaybackStateCompat constant maps to its own name and any other code to
     * UNKNOWN_STATE; since state is non-null here, "null" is never printed. No comma precedes the
     * flag, so STATE_PAUSED in the foreground gives "ms.else state: STATE_PAUSED
     * isForegroundService: true".
     */
    override fun invoke(): String =
        "ms.else state: ${when (state.state) {
            STATE_NONE -> "STATE_NONE"
            STATE_STOPPED -> "STATE_STOPPED"
            STATE_PAUSED -> "STATE_PAUSED"
            STATE_PLAYING -> "STATE_PLAYING"
            STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
            STATE_REWINDING -> "STATE_REWINDING"
            STATE_BUFFERING -> "STATE_BUFFERING"
            STATE_ERROR -> "STATE_ERROR"
            STATE_CONNECTING -> "STATE_CONNECTING"
            STATE_SKIPPING_TO_PREVIOUS -> "STATE_SKIPPING_TO_PREVIOUS"
            STATE_SKIPPING_TO_NEXT -> "STATE_SKIPPING_TO_NEXT"
            STATE_SKIPPING_TO_QUEUE_ITEM -> "STATE_SKIPPING_TO_QUEUE_ITEM"
            else -> "UNKNOWN_STATE"
        }}" +
        " isForegroundService: ${service.isForegroundService}"
}
