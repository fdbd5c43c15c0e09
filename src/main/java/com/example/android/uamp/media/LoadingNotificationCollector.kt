/*
 * Turns each loading flag from a Boolean flow into a foreground notification, through the
 * service's notification builder and session token. It holds no state, so every true value builds
 * and shows a new notification.
 */
package com.example.android.uamp.media

import kotlinx.coroutines.flow.FlowCollector

/**
 * Cette classe implémente 'FlowCollector' sur un flow booléen.
 * Lorsque la valeur reçue est vraie, elle utilise le générateur de notifications
 * pour construire une notification (avec l'indication de chargement) et l'afficher au premier plan.
 * Une valeur fausse est ignorée.
 *
 * @property service Instance du service musique qui contient la logique de gestion de la lecture et des notifications.
 */
class LoadingNotificationCollector(private val service: MusicService) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only true builds a notification. False yields null, and nothing is shown.
        val notification = if (value) {
            // value is always true here, so the builder is always asked for the loading variant.
            service.notificationBuilder.buildNotification(service.mediaSession.sessionToken, value)
        } else {
            null
        }

        // buildNotification can also return null while metadata or playback state is missing. That
        // case is skipped here as well.
        notification?.let {
            service.showForegroundNotification(it)
        }
    }
}
