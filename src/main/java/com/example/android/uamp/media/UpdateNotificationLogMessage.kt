package com.example.android.uamp.media

import android.app.Notification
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
 * Génère une chaîne expliquant l'état actuel du service avec des détails comme l'état en lecture
 * et si une notification est affichée.
 *
 * @param notification La notification actuelle, peut être null.
 * @param state L'état de la lecture actuelle, peut être null.
 * @param service L'instance du service pour accéder à ExoPlayer et aux informations de service actuelles.
 */
class UpdateNotificationLogMessage(
    private val notification: Notification?,
    private val state: PlaybackStateCompat?,
    private val service: MusicService
) : Function0<String> {
    /**
     * Builds a one-line trace for updateNotification and changes nothing. A null notification
     * prints "true" and a null state prints "null" in place of a name. A state code outside the
     * twelve listed constants prints UNKNOWN_STATE instead of failing. The service values are read
     * when invoke runs, not when this object is built, so a deferred call logs their later values.
     */
    override fun invoke(): String =
        "ms.updateNotification-2:" +
            "notification == null: ${notification == null}" +
            " state: ${state?.let {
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
            }}" +
            ", playWhenReady: ${service.exoPlayer.playWhenReady}" +
            ", isForegroundService: ${service.isForegroundService}"
}
