/*
 * Builds the media-playback notifications for the now-playing channel from a media session's
 * current metadata and playback state. Both builders first make sure the channel exists, then fill
 * a NotificationCompat builder, reusing action objects and pending intents created once in the
 * constructor. buildNotification reads the session through a fresh MediaControllerCompat, picks
 * buttons from the state's action bitmask, and returns null while metadata or state is missing.
 * When a content provider is given, its tap intent and small icon take precedence over the session
 * activity and the default icon.
 */
package com.example.android.uamp.media

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_LOW
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_NEXT
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
import android.support.v4.media.session.PlaybackStateCompat.ACTION_STOP
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.media.session.MediaButtonReceiver

/**
 * Gère la construction des notifications pour une application de lecture multimédia,
 * en s'assurant que les notifications sont adaptées à la lecture en cours,
 * notamment en gérant les actions comme jouer, mettre en pause, et passer à d'autres pistes.
 *
 * @property context Contexte Android utilisé pour accéder aux ressources de l'application.
 * @property notificationContentProvider Fournisseur optionnel pour le contenu des notifications.
 */
class NotificationBuilder(
    private val context: Context,
    private val notificationContentProvider: NotificationContentProvider?
) {

    private val platformNotificationManager =
        context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /**
     * setPackage limits this broadcast to receivers in this app; its action string must match the
     * filter of whichever receiver handles it.
     */
    private val customActionPlay: Intent =
        Intent("com.example.android.uamp.media.ACTION_CUSTOM_BUTTON")
            .setPackage(context.packageName)

    /**
     * Previous, pause, next and stop send media-button intents carrying the matching
     * PlaybackStateCompat action, while play goes through the custom broadcast instead.
     */
    private val skipToPreviousAction =
        NotificationCompat.Action(
            R.drawable.exo_controls_previous,
            context.getString(R.string.notification_skip_to_previous),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                ACTION_SKIP_TO_PREVIOUS
            )
        )

    /**
     * FLAG_UPDATE_CURRENT makes an equal intent with request code 0 reuse this PendingIntent and
     * replace its extras; FLAG_IMMUTABLE stops senders from altering it.
     */
    private val playAction =
        NotificationCompat.Action(
            R.drawable.exo_controls_play,
            context.getString(R.string.notification_play),
            PendingIntent.getBroadcast(context, 0, customActionPlay, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )

    private val pauseAction =
        NotificationCompat.Action(
            R.drawable.exo_controls_pause,
            context.getString(R.string.notification_pause),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                ACTION_PAUSE
            )
        )

    private val skipToNextAction =
        NotificationCompat.Action(
            R.drawable.exo_controls_next,
            context.getString(R.string.notification_skip_to_next),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                ACTION_SKIP_TO_NEXT
            )
        )

    /**
     * Shared by the style's cancel button and the delete intent, so both end in ACTION_STOP.
     */
    private val stopPendingIntent =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, ACTION_STOP)

    /**
     * IMPORTANCE_LOW gives the channel no sound; the ID literal must stay identical to the one
     * used in the lookup and in both builders.
     */
    private fun createNowPlayingChannel() {
        val notificationChannel = NotificationChannel(
            "com.example.android.uamp.media.NOW_PLAYING",
            context.getString(R.string.notification_channel),
            IMPORTANCE_LOW
        )
        notificationChannel.description = context.getString(R.string.notification_channel_description)

        platformNotificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Extrait le nom de l'application depuis ApplicationInfo.
     */
    private fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // labelRes is 0 when the manifest label is a literal string rather than a resource, so the
        // raw nonLocalizedLabel is used instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

    /**
     * Vérifie si un canal de notification pour Now Playing existe déjà.
     */
    private fun nowPlayingChannelExists(): Boolean {
        val notificationChannel =
            platformNotificationManager.getNotificationChannel("com.example.android.uamp.media.NOW_PLAYING")
        return notificationChannel != null
    }

    /**
     * Détermine si un canal de notification doit être créé.
     */
    private fun shouldCreateNowPlayingChannel() =
        !nowPlayingChannelExists()

    /**
     * Construit une notification pour la lecture en cours, basée sur le token de session de médias.
     */
    fun buildNotification(sessionToken: MediaSessionCompat.Token,showLoading: Boolean = false): Notification? {
        // A notification whose channel does not exist is not shown on Android 8+, so this runs
        // first; the lookup avoids recreating the channel on every update.
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        // A new controller per call, so metadata and state are whatever the session holds right
        // now.
        val controller = MediaControllerCompat(context, sessionToken)
        val mediaMetadata = controller.metadata
        val playbackState = controller.playbackState

        return with(NotificationCompat.Builder(context, "com.example.android.uamp.media.NOW_PLAYING")) {
            // Return null until metadata and playback state are available
            if (mediaMetadata == null || playbackState == null) {
                // This returns from buildNotification itself, not just from the with block, so the
                // caller gets null even though the channel may already have been created.
                return null
            }
            val mediaDescription = mediaMetadata.description
            // Index of the single action shown in compact view: it counts the previous button if
            // added, so the play or pause button added next lands there. Example: actions
            // SKIP_TO_PREVIOUS | PAUSE with state PLAYING gives [previous, pause], index 1, and
            // compact view shows pause.
            var compactViewActionIndex = 0

            playbackState.actions.let {
                if (it and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L) {
                    addAction(skipToPreviousAction)
                    compactViewActionIndex += 1
                }
            }

            val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()
                .setCancelButtonIntent(stopPendingIntent)
                .setMediaSession(sessionToken)
                .setShowCancelButton(true)

            when (playbackState.state) {
                PlaybackStateCompat.STATE_NONE -> {
                    // With STATE_NONE the block below is skipped, so this title stays, and there
                    // is no next button and no compact-view action.
                    setContentTitle(getApplicationName(context))
                    if (showLoading) {
                        setContentText("Loading...")
                    }
                }
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_BUFFERING -> {
                    addAction(pauseAction)
                }

                else -> {
                    // && binds tighter than ||, so play is offered whenever ACTION_PLAY is set, or
                    // when ACTION_PLAY_PAUSE is set and the state is STATE_PAUSED.
                    if (playbackState.actions and PlaybackStateCompat.ACTION_PLAY != 0L || playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && playbackState.state == PlaybackStateCompat.STATE_PAUSED) {
                        addAction(playAction)
                    }
                }
            }

            // Hors STATE_NONE : action suivante, titre, sous-titre et vue compacte
            if (playbackState.state != PlaybackStateCompat.STATE_NONE) {
                playbackState.actions.let {
                    if (it and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L) {
                        addAction(skipToNextAction)
                    }
                }

                setContentTitle(mediaDescription.title)
                setContentText(mediaDescription.subtitle)
                mediaStyle.setShowActionsInCompactView(compactViewActionIndex)
            }

            // The provider's intent is used when the provider exists and returns non-null;
            // otherwise tapping opens the session activity.
            setContentIntent(notificationContentProvider?.createContentIntent(controller.metadata)
                ?: controller.sessionActivity)
            // Dismissing the notification sends ACTION_STOP, the same as the cancel button.
            setDeleteIntent(stopPendingIntent)
            setLargeIcon(mediaDescription.iconBitmap)
            setOnlyAlertOnce(true)
            setSmallIcon(notificationContentProvider?.getSmallIcon() ?: R.drawable.ic_notification)
            setStyle(mediaStyle)
            setVisibility(VISIBILITY_PUBLIC)
            setOngoing(true)
        }.build()
    }

    /**
     * Crée une notification minimale sur le canal Now Playing.
     */
    fun emptyNotification(): Notification {
        // Needs no session token, so it can be built before any metadata or playback state exists;
        // it carries only an icon and public visibility.
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        return NotificationCompat.Builder(context, "com.example.android.uamp.media.NOW_PLAYING").run {
            setSmallIcon(R.drawable.ic_notification)
            setVisibility(VISIBILITY_PUBLIC)
            build()
        }
    }
}
