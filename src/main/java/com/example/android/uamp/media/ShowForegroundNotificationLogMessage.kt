/*
 * Renders a multi-line log text for showing the foreground notification: the playback state's
 * name, the player's playWhenReady and whether the service runs in the foreground. As a
 * Function0<String>, nothing is read or formatted until invoke is called, so the values reflect
 * that moment rather than construction time.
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
 * implémente Function0<String> et sert à créer une chaîne de caractères décrivant l'état de lecture
 * et l'état de premier plan du service lors de showForegroundNotification.
 *
 * @property state représente l'état actuel de la lecture, peut être null.
 * @property service instance du service de musique en cours d'exécution.
 */
class ShowForegroundNotificationLogMessage(
    private val state: PlaybackStateCompat?,
    private val service: MusicService
) : Function0<String> {
    /**
     * A null state prints as "state: null", and an int outside the listed constants prints
     * UNKNOWN_STATE. trimMargin strips only lines whose first non-blank character is the '|'
     * margin, and none here have it, so the line breaks and indentation stay in the output.
     * Example: STATE_PLAYING with playWhenReady true yields "state: STATE_PLAYING, " followed by
     * an indented line "playWhenReady: true, ".
     */
    override fun invoke(): String =
        """ showForegroundNotification:
                                ms.updateNotification-2:notification
                                state: ${state?.let {
            when (it.state) {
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
            }
        }}, 
                                playWhenReady: ${service.exoPlayer.playWhenReady}, 
                                isForegroundService: ${service.isForegroundService}"""
            .trimMargin()
}
